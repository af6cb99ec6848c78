/*
 * Dagger component scoped to MainScope and depending on AppComponent, whose one method injects a
 * Lesson_Share_Select_ClassActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.Lesson_Share_Select_ClassActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface LessonShareSelectClassComponent {

    void inject(Lesson_Share_Select_ClassActivity lesson_Share_Select_ClassActivity);
}
