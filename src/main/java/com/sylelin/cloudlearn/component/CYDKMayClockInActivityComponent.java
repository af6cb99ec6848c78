/*
 * Dagger component that injects CYDKMyClockInActivity; any MainScope binding is created once per
 * built instance of it.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.cydk.CYDKMyClockInActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface CYDKMayClockInActivityComponent {

    void inject(CYDKMyClockInActivity cYDKMyClockInActivity);
}
