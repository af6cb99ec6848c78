/*
 * Dagger component under MainScope, depending on AppComponent, whose single method injects an
 * OpinionActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.self_setting.OpinionActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface OpinionActivityComponent {

    void inject(OpinionActivity opinionActivity);
}
