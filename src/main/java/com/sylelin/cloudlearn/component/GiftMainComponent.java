/*
 * MainScope Dagger component with an AppComponent dependency and one method injecting a
 * Gift_MainActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.gift_shopping.Gift_MainActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface GiftMainComponent {

    void inject(Gift_MainActivity gift_MainActivity);
}
