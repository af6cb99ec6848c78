/*
 * Declares a MainScope Dagger component built on AppComponent whose one method injects a
 * SelfGiftOrderDetailActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.self_giftorder.SelfGiftOrderDetailActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface GiftOrderDetailActivityComponent {

    void inject(SelfGiftOrderDetailActivity selfGiftOrderDetailActivity);
}
