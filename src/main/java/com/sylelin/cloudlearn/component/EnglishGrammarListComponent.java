/*
 * MainScope Dagger component that injects EnglishGrammarListActivity using the bindings its
 * AppComponent dependency exposes.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishGrammarListActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface EnglishGrammarListComponent {

    void inject(EnglishGrammarListActivity englishGrammarListActivity);
}
