/*
 * MainScope Dagger component that injects EnglishGrammarActivity using the bindings its
 * AppComponent dependency exposes.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishGrammarActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface EnglishGrammarComponent {

    void inject(EnglishGrammarActivity englishGrammarActivity);
}
