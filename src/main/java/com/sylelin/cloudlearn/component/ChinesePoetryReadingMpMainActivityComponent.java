/*
 * Dagger component in MainScope that fills the @Inject members of
 * ChinesePoetryReadingMpMainActivity from bindings exposed by AppComponent.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryReadingMpMainActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface ChinesePoetryReadingMpMainActivityComponent {

    void inject(ChinesePoetryReadingMpMainActivity chinesePoetryReadingMpMainActivity);
}
