/*
 * Dagger component in MainScope that injects TeacherHelpEditActivity's fields using bindings that
 * its AppComponent dependency exposes.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.my_class.TeacherHelpEditActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface TeacherHelpEditComponent {

    void inject(TeacherHelpEditActivity teacherHelpEditActivity);

}
