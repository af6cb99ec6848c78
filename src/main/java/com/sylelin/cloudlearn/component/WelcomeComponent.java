/*
 * Dagger component that injects WelcomActivity using bindings provided through the AppComponent it
 * depends on.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.WelcomActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface WelcomeComponent {
    void inject(WelcomActivity activity);
}
