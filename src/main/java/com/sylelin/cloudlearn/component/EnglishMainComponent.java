/*
 * MainScope Dagger component that injects EnglishMainActivity from bindings its AppComponent
 * dependency exposes.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishMainActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface EnglishMainComponent {

    void inject(EnglishMainActivity englishMainActivity);
}
