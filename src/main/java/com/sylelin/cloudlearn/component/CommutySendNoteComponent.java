/*
 * MainScope Dagger component that fills the @Inject members of StudyCommuty_FaTieActivity from
 * AppComponent's bindings.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.study_community.StudyCommuty_FaTieActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface CommutySendNoteComponent {

    void inject(StudyCommuty_FaTieActivity studyCommuty_faTieActivity);
}
