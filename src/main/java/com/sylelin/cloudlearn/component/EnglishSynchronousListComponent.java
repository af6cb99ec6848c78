/*
 * Declares a Dagger component under MainScope that depends on AppComponent and injects an
 * EnglishSynchronousListActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishSynchronousListActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface EnglishSynchronousListComponent {

    void inject(EnglishSynchronousListActivity englishSynchronousListActivity);
}
