/*
 * Dagger component in MainScope that injects StudySelectGroupActivity's fields from bindings
 * exposed by AppComponent, which must be supplied when building it.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.study_community.StudySelectGroupActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface StudySelectGroupComponent {

    void inject(StudySelectGroupActivity studySelectGroupActivity);

}
