/*
 * Dagger component in MainScope that injects the fields of Gift_ShoppingCarFragment using bindings
 * exposed by AppComponent.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingCarFragment;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface ShoppingCarComponent {
    void inject(Gift_ShoppingCarFragment gift_shoppingCarFragment);
}
