/*
 * Declares a MainScope Dagger component depending on AppComponent whose one method injects a
 * PublishCourseAffordActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.publish_course.PublishCourseAffordActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface PublishCourseAffordComponent {

    void inject(PublishCourseAffordActivity publishCourseAffordActivity);
}
