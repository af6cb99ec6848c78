/*
 * Declares a MainScope Dagger component, depending on AppComponent, that injects a
 * LessonListActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.LessonListActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface LessonListComponent {

    void inject(LessonListActivity lessonListActivity);
}
