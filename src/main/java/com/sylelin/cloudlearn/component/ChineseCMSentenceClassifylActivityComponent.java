/*
 * Dagger component that fills ChineseCMSentenceClassifyActivity's Inject fields using only
 * bindings reachable through AppComponent or Inject constructors.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMSentenceClassifyActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface ChineseCMSentenceClassifylActivityComponent {

    void inject(ChineseCMSentenceClassifyActivity chineseCMSentenceClassifyActivity);
}
