/*
 * MainScope Dagger component built on AppComponent; its single inject method takes a
 * Lesson_OrderActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.Lesson_OrderActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface LessonOrderComponent {

    void inject(Lesson_OrderActivity lesson_OrderActivity);
}
