/*
 * Dagger component for RegisterUserActivity, scoped with @MainScope and built on top of an
 * AppComponent instance.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.RegisterUserActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface RegisterUserActivityComponent {
    void inject(RegisterUserActivity activity);
}
