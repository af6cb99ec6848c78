/*
 * Dagger component for ChineseCMSentencPunctuationeActivity, scoped with MainScope so any such
 * binding is made once per component instance.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMSentencPunctuationeActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface ChineseCMSentencPunctuationeActivityComponent {

    void inject(ChineseCMSentencPunctuationeActivity chineseCMSentencPunctuationeActivity);
}
