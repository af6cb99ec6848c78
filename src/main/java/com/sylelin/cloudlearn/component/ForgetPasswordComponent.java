/*
 * Dagger component for ForgetPasswordActivity; its generated builder needs an AppComponent before
 * the component can be built.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.ForgetPasswordActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);
}
