/*
 * Declares a MainScope Dagger component needing an AppComponent, with one inject method for
 * Lesson_Share_YunXueActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.Lesson_Share_YunXueActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface LessonShareYunXueComponent {

    void inject(Lesson_Share_YunXueActivity lesson_Share_YunXueActivity);
}
