/*
 * MainScope Dagger component that injects ClassNewsActivity from bindings exposed by AppComponent.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.my_class.ClassNewsActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface ClassNewsComponent {

    void inject(ClassNewsActivity classNewsActivity);
}
