/*
 * Dagger component in MainScope, depending on AppComponent, that injects an ExcellentClassActivity
 * through one method.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.my_class.ExcellentClassActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface ExcellentClassComponent {

    void inject(ExcellentClassActivity excellentClassActivity);
}
