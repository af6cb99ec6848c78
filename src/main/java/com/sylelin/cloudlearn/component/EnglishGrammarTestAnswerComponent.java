/*
 * MainScope Dagger component that fills the @Inject members of EnglishGrammarTestAnswerActivity
 * from AppComponent's exposed bindings.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishGrammarTestAnswerActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface EnglishGrammarTestAnswerComponent {

    void inject(EnglishGrammarTestAnswerActivity englishGrammarTestAnswerActivity);
}
