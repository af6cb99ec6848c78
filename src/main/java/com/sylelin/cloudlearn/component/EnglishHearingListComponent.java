/*
 * MainScope Dagger component that injects EnglishHearingListActivity using the bindings its
 * AppComponent dependency exposes.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishHearingListActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface EnglishHearingListComponent {

    void inject(EnglishHearingListActivity englishHearingListActivity);
}
