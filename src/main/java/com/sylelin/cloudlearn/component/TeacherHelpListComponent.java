/*
 * Dagger component in MainScope that injects TeacherHelpListActivity's fields using bindings
 * exposed by the AppComponent it depends on.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.my_class.TeacherHelpListActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface TeacherHelpListComponent {
    void inject(TeacherHelpListActivity teacherHelpListActivity);
}
