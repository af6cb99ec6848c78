/*
 * Injects CYDKRankActivity from the AppComponent graph, setting its Inject-annotated fields when
 * inject is called.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.cydk.CYDKRankActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface CYDKRankActivityComponent {

    void inject(CYDKRankActivity cYDKRankActivity);
}
