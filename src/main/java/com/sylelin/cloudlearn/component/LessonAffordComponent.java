/*
 * Dagger component that supplies Lesson_affordActivity's dependencies from AppComponent.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.Lesson_affordActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface LessonAffordComponent {
    void inject(Lesson_affordActivity activity);
}
