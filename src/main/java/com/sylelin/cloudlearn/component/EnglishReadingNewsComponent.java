/*
 * MainScope Dagger component that injects EnglishReadingNewsActivity using the bindings its
 * AppComponent dependency exposes.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishReadingNewsActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface EnglishReadingNewsComponent {

    void inject(EnglishReadingNewsActivity englishReadingNewsActivity);
}
