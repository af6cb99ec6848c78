/*
 * Dagger component in MainScope that injects Setting_Activity's fields using bindings that the
 * AppComponent dependency exposes to it.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.self_setting.Setting_Activity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface Setting_ActivityComponent {
    void inject(Setting_Activity setting_activity);

}
