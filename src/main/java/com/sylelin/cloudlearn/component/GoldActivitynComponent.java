/*
 * MainScope Dagger component with AppComponent as dependency; its one method injects a
 * GoldActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.self_gold.GoldActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface GoldActivitynComponent {

    void inject(GoldActivity goldActivity);
}
