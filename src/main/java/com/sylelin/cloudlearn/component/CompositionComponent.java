/*
 * MainScope Dagger component that injects CompositionActivity from bindings its AppComponent
 * dependency exposes.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.my_class.CompositionActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface CompositionComponent {

    void inject(CompositionActivity compositionActivity);
}
