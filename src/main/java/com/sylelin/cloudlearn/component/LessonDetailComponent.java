/*
 * Dagger component in MainScope with an AppComponent dependency and one method injecting a
 * LessonDetailActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.LessonDetailActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface LessonDetailComponent {

    void inject(LessonDetailActivity lessonDetailActivity);
}
