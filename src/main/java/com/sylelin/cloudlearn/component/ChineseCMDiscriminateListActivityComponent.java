/*
 * Injects ChineseCMChineseDiscriminateListActivity; AppComponent must be supplied to the generated
 * builder, which otherwise refuses to build the component.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChineseDiscriminateListActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface ChineseCMDiscriminateListActivityComponent {

    void inject(ChineseCMChineseDiscriminateListActivity chineseCMChineseDiscriminateListActivity);
}
