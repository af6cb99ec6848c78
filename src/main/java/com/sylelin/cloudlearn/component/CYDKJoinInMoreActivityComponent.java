/*
 * Dagger component whose one inject method fills CYDKJoinInDetailActivity, drawing its bindings
 * from the AppComponent dependency.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.cydk.CYDKJoinInDetailActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface CYDKJoinInMoreActivityComponent {

    void inject(CYDKJoinInDetailActivity cYDKJoinInDetailActivity);
}
