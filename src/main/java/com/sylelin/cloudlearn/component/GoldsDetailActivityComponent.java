/*
 * Declares a MainScope Dagger component built on AppComponent whose only method injects a
 * DetailActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.self_gold.DetailActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface GoldsDetailActivityComponent {

    void inject(DetailActivity detailActivity);
}
