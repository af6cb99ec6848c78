/*
 * Dagger component scoped to MainScope, depending on AppComponent, with one inject method for
 * Gift_ShoppingAddressAddActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingAddressAddActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface GiftShoppingAddressAddComponent {

    void inject(Gift_ShoppingAddressAddActivity gift_ShoppingAddressAddActivity);
}
