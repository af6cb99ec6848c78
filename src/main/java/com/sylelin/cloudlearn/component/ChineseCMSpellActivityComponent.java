/*
 * Declares a Dagger component in MainScope that depends on AppComponent and has one method, which
 * fills the injectable members of ChineseCMSpellActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMSpellActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface ChineseCMSpellActivityComponent {

    void inject(ChineseCMSpellActivity chineseCMSpellActivity);
}
