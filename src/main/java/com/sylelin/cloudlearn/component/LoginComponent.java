/*
 * MainScope Dagger component depending on AppComponent that injects a LoginActivity through one
 * method.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.LoginActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface LoginComponent {

    void inject(LoginActivity loginActivity);
}
