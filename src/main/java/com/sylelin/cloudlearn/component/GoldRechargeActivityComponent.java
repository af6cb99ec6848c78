/*
 * Dagger component under MainScope, depending on AppComponent, with one inject method for
 * Gold_RechargeActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.self_gold.Gold_RechargeActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface GoldRechargeActivityComponent {

    void inject(Gold_RechargeActivity gold_RechargeActivity);
}
