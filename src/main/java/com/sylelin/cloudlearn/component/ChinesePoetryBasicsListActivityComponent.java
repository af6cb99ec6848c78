/*
 * Dagger component in MainScope that fills the @Inject members of ChinesePoetryBasicsListActivity
 * from bindings exposed by AppComponent.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryBasicsListActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface ChinesePoetryBasicsListActivityComponent {

    void inject(ChinesePoetryBasicsListActivity chinesePoetryBasicsListActivity);
}
