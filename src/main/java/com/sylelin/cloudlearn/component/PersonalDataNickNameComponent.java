/*
 * Dagger component in MainScope, needing an AppComponent, that injects a
 * PersonalDataNickNameActivity through one method.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.self_setting.PersonalDataNickNameActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface PersonalDataNickNameComponent {

    void inject(PersonalDataNickNameActivity personalDataNickNameActivity);
}
