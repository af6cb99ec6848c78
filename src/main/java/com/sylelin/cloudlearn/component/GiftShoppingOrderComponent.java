/*
 * MainScope Dagger component depending on AppComponent, exposing one method that injects a
 * Gift_ShoppingOrderActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingOrderActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface GiftShoppingOrderComponent {

    void inject(Gift_ShoppingOrderActivity gift_ShoppingOrderActivity);
}
