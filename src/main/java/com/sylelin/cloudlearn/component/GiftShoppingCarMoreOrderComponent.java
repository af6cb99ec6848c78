/*
 * Dagger component that injects Gift_ShoppingCarMoreOrderActivity; only bindings that AppComponent
 * exposes as provision methods can be reached here.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingCarMoreOrderActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface GiftShoppingCarMoreOrderComponent {
    void inject(Gift_ShoppingCarMoreOrderActivity activity);
}
