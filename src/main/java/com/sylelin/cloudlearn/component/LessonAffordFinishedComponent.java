/*
 * MainScope Dagger component depending on AppComponent that injects a
 * Lesson_affordFinishedActivity through a single method.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.Lesson_affordFinishedActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface LessonAffordFinishedComponent {

    void inject(Lesson_affordFinishedActivity lesson_affordFinishedActivity);
}
