/*
 * Dagger component that injects Gift_ShoppingPayActivity; a @MainScope binding is shared for the
 * lifetime of one component instance.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingPayActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface GiftShoppingPayComponent {
    void inject(Gift_ShoppingPayActivity activity);
}
