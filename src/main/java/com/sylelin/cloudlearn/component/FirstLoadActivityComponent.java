/*
 * Dagger component that injects FirstDownLoadActivity, built with an AppComponent instance that
 * supplies its dependencies.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.FirstDownLoadActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface FirstLoadActivityComponent {
    void inject(FirstDownLoadActivity activity);
}
