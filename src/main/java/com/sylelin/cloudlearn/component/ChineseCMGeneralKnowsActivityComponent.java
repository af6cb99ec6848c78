/*
 * Dagger component for ChineseCMGeneralKnowsActivity; its graph is AppComponent's provision
 * methods plus Inject-constructor types.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMGeneralKnowsActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface ChineseCMGeneralKnowsActivityComponent {

    void inject(ChineseCMGeneralKnowsActivity chineseCMGeneralKnowsActivity);
}
