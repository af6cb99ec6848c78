/*
 * Dagger component under MainScope, fed by AppComponent, with a single inject method for
 * EnglishWordMemoryActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWordMemoryActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface EnglishWordMemoryComponent {

    void inject(EnglishWordMemoryActivity englishWordMemoryActivity);
}
