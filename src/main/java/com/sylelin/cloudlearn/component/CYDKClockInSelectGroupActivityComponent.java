/*
 * Dagger component for CYDKClockInSelectGroupActivity; it can hand out only what AppComponent
 * exposes or what has an Inject constructor.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.cydk.CYDKClockInSelectGroupActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface CYDKClockInSelectGroupActivityComponent {

    void inject(CYDKClockInSelectGroupActivity cYDKClockInSelectGroupActivity);
}
