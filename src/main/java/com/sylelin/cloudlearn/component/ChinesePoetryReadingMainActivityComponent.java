/*
 * Dagger component in MainScope that fills the @Inject members of ChinesePoetryReadingMainActivity
 * from bindings exposed by AppComponent.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryReadingMainActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface ChinesePoetryReadingMainActivityComponent {

    void inject(ChinesePoetryReadingMainActivity chinesePoetryReadingMainActivity);
}
