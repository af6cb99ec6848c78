/*
 * Declares a MainScope Dagger component depending on AppComponent that injects a MainActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.MainActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface MainComponent {

    void inject(MainActivity mainActivity);
}
