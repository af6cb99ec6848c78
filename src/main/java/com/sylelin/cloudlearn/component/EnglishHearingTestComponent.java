/*
 * MainScope Dagger component that injects EnglishHearingTestActivity using the bindings its
 * AppComponent dependency exposes.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishHearingTestActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface EnglishHearingTestComponent {

    void inject(EnglishHearingTestActivity englishHearingTestActivity);
}
