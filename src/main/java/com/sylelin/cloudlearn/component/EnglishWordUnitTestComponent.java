/*
 * Dagger component under MainScope and AppComponent that injects an EnglishWordUnitTestActivity
 * through its single method.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWordUnitTestActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface EnglishWordUnitTestComponent {

    void inject(EnglishWordUnitTestActivity englishWordUnitTestActivity);
}
