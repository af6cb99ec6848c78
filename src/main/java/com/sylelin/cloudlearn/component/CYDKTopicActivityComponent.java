/*
 * Dagger component for CYDKTopicActivity, depending on AppComponent for Context, Retrofit,
 * preferences and cookie store.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.cydk.CYDKTopicActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface CYDKTopicActivityComponent {

    void inject(CYDKTopicActivity cYDKTopicActivity);
}
