/*
 * Dagger component in MainScope that depends on AppComponent and injects an
 * EnglishReadingTrainTestActivity through its single inject method.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishReadingTrainTestActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface EnglishReadingTrainTestComponent {

    void inject(EnglishReadingTrainTestActivity englishReadingTrainTestActivity);
}
