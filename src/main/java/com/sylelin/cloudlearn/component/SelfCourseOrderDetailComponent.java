/*
 * Dagger component in MainScope that injects SelfCourseOrderDetailActivity's fields from bindings
 * exposed by AppComponent, which must be supplied when building it.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.self_courseorder.SelfCourseOrderDetailActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface SelfCourseOrderDetailComponent {
    void inject(SelfCourseOrderDetailActivity activity);
}
