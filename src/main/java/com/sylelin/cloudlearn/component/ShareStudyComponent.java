/*
 * Dagger component in MainScope that injects ShareStudyActivity's fields using bindings exposed by
 * its AppComponent dependency.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.my_class.ShareStudyActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface ShareStudyComponent {
    void inject(ShareStudyActivity shareStudyActivity);
}
