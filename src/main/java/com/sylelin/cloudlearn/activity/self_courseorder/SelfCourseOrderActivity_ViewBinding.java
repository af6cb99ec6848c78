/*
 * Binds SelfCourseOrderActivity's four view fields to views found by id in the given source view,
 * and clears them again on unbind. The constructor stores the target and fills each field,
 * throwing if an id is missing or a view has the wrong type. unbind works once; a second call
 * finds target null and throws IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.self_courseorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class SelfCourseOrderActivity_ViewBinding<T extends SelfCourseOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelfCourseOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is a plain View, so only its presence is checked; the other three are also cast to
    // their declared widget class.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.CourseOrderTabLayout = Utils.findRequiredViewAsType(source, R.id.Course_Order_TabLayout, "field 'CourseOrderTabLayout'", TabLayout.class);
    target.CourseOrdeViewPager = Utils.findRequiredViewAsType(source, R.id.Course_Orde_ViewPager, "field 'CourseOrdeViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.CourseOrderTabLayout = null;
    target.CourseOrdeViewPager = null;

    // Clearing target both releases the activity and is what makes a repeated unbind throw.
    this.target = null;
  }
}
