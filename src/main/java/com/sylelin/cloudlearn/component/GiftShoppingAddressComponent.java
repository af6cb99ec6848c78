/*
 * MainScope Dagger component needing an AppComponent; its single method injects a
 * Gift_ShoppingAddressActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingAddressActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface GiftShoppingAddressComponent {

    void inject(Gift_ShoppingAddressActivity gift_ShoppingAddressActivity);
}
