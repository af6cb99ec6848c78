/*
 * Declares a MainScope Dagger component depending on AppComponent whose inject method takes an
 * EnglishWritingActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWritingActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface EnglishWritingVideoComponent {

    void inject(EnglishWritingActivity englishWritingActivity);
}
