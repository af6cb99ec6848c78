/*
 * Dagger component that injects Lesson_SingleOrderActivity; it depends on AppComponent, whose
 * instance is passed to the builder.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.Lesson_SingleOrderActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface LessonSingleOrderComponent {
    void inject(Lesson_SingleOrderActivity activity);
}
