/*
 * Dagger component in MainScope that injects StudyPostDetailActivity's fields using bindings
 * exposed by the AppComponent it depends on.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.study_community.StudyPostDetailActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface StudyDetailComponent {

    void inject(StudyPostDetailActivity studyDetailActivity);
}
