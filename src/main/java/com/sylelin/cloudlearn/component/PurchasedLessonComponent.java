/*
 * Dagger component under MainScope and depending on AppComponent that injects a
 * Lesson_PurchasedActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.Lesson_PurchasedActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface PurchasedLessonComponent {

    void inject(Lesson_PurchasedActivity lesson_PurchasedActivity);
}
