/*
 * Dagger component in MainScope, built on AppComponent, whose sole method injects a
 * Gift_ShoppingPaySuccessActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingPaySuccessActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface GiftShoppingPaySuccessComponent {

    void inject(Gift_ShoppingPaySuccessActivity gift_ShoppingPaySuccessActivity);
}
