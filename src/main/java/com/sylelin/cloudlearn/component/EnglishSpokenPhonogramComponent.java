/*
 * MainScope Dagger component whose builder needs an AppComponent; its only method injects an
 * EnglishSpokenPhonogramActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishSpokenPhonogramActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface EnglishSpokenPhonogramComponent {

    void inject(EnglishSpokenPhonogramActivity englishSpokenPhonogramActivity);
}
