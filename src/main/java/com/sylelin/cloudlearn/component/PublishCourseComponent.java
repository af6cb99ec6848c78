/*
 * MainScope Dagger component built on AppComponent, with a single inject method for
 * PublishCourseActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.publish_course.PublishCourseActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface PublishCourseComponent {

    void inject(PublishCourseActivity publishCourseActivity);
}
