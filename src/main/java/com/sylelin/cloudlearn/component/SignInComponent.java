/*
 * Dagger component in MainScope that injects Sign_in_Activity's fields from the bindings its
 * AppComponent dependency exposes.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.self_sign_in.Sign_in_Activity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface SignInComponent {
    void inject(Sign_in_Activity sign_in_activity);
}
