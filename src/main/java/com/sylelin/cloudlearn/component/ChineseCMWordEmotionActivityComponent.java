/*
 * Declares a Dagger component in MainScope that depends on AppComponent and has one method, which
 * fills the injectable members of ChineseCMWordEmotionActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMWordEmotionActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface ChineseCMWordEmotionActivityComponent {

    void inject(ChineseCMWordEmotionActivity chineseCMWordEmotionActivity);
}
