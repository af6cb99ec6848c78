/*
 * Declares the Dagger component, scoped to MainScope and built on AppComponent, that injects an
 * EnglishWordMemoryTestAnswerActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWordMemoryTestAnswerActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface EnglishWordMemoryTestAnswerComponent {

    void inject(EnglishWordMemoryTestAnswerActivity englishWordMemoryTestAnswerActivity);
}
