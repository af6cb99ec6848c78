/*
 * MainScope Dagger component, with AppComponent as dependency, whose one method injects an
 * EnglishWordReviewActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWordReviewActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface EnglishWordReviewComponent {

    void inject(EnglishWordReviewActivity englishWordReviewActivity);
}
