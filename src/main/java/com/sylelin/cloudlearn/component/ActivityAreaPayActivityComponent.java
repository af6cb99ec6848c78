/*
 * Dagger component that fills the Inject fields of ActivityAreaPayActivity from bindings exposed
 * by AppComponent, under MainScope.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.activity_area.ActivityAreaPayActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface ActivityAreaPayActivityComponent {

    void inject(ActivityAreaPayActivity activityAreaPayActivity);
}
