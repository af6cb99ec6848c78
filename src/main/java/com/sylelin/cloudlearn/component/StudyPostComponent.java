/*
 * Dagger component in MainScope that injects StudyPostActivity's fields using bindings exposed by
 * its AppComponent dependency.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.study_community.StudyPostActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface StudyPostComponent {
    void inject(StudyPostActivity studyPostActivity);
}
