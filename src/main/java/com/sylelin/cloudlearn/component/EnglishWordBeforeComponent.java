/*
 * MainScope Dagger component with an AppComponent dependency, exposing one method that injects an
 * EnglishWordBeforeActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWordBeforeActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface EnglishWordBeforeComponent {

    void inject(EnglishWordBeforeActivity englishWordBeforeActivity);
}
