/*
 * MainScope Dagger component depending on AppComponent; its only method injects a
 * PersonalDataGenderActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.self_setting.PersonalDataGenderActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface PersonalDataGenderComponent {

    void inject(PersonalDataGenderActivity personalDataGenderActivity);
}
