/*
 * Dagger component in MainScope, built on AppComponent, whose only method injects a
 * MainClassActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.my_class.MainClassActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface MainClassComponent {

    void inject(MainClassActivity mainClassActivity);
}
