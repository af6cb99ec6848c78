/*
 * MainScope Dagger component that injects DanMakuPlayActivity from bindings its AppComponent
 * dependency exposes.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.publish_course.DanMakuPlayActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface DanMaKuPlayComponent {

    void inject(DanMakuPlayActivity danMakuPlayActivity);
}
