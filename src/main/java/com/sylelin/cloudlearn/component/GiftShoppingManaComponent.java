/*
 * Declares a Dagger component under MainScope that depends on AppComponent and injects a
 * Gift_ShoppingAddressManaActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingAddressManaActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface GiftShoppingManaComponent {

    void inject(Gift_ShoppingAddressManaActivity gift_ShoppingAddressManaActivity);
}
