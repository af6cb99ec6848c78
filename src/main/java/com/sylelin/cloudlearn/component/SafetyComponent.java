/*
 * Dagger component in MainScope that injects SafetyActivity's fields using the bindings exposed by
 * the AppComponent it is built with.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.self_setting.SafetyActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface SafetyComponent {
    void inject(SafetyActivity safetyActivity);
}
