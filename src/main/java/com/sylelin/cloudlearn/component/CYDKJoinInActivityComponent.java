/*
 * Injects CYDKJoinInActivity; the AppComponent instance must be passed to the generated builder
 * before build() succeeds.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.cydk.CYDKJoinInActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface CYDKJoinInActivityComponent {

    void inject(CYDKJoinInActivity cYDKJoinInActivity);
}
