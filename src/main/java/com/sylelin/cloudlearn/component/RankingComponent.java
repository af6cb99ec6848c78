/*
 * Declares a MainScope Dagger component with an AppComponent dependency whose one method injects a
 * RankingActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.self_sign_in.RankingActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface RankingComponent {

    void inject(RankingActivity rankingActivity);
}
