/*
 * Dagger component in MainScope that injects TeacherHelpDetailActivity's fields from bindings
 * exposed by AppComponent, which must be supplied when building it.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.my_class.TeacherHelpDetailActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface TeacherHelpDetailComponent {
    void inject(TeacherHelpDetailActivity teacherHelpDetailActivity);
}
