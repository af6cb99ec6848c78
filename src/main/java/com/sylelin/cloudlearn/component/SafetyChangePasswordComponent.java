/*
 * MainScope Dagger component depending on AppComponent; its sole inject method takes a
 * SafetyChangePasswordActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.self_setting.SafetyChangePasswordActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface SafetyChangePasswordComponent {

    void inject(SafetyChangePasswordActivity safetyChangePasswordActivity);
}
