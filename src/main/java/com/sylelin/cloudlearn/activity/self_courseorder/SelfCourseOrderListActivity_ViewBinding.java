/*
 * Fills and clears the activity's two view fields. The constructor looks up R.id.back and
 * R.id.lv_course_order under the given root view and stores them in the target. unbind nulls those
 * fields and drops the target reference.
 */
package com.sylelin.cloudlearn.activity.self_courseorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class SelfCourseOrderListActivity_ViewBinding<T extends SelfCourseOrderListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelfCourseOrderListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvCourseOrder = Utils.findRequiredViewAsType(source, R.id.lv_course_order, "field 'lvCourseOrder'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvCourseOrder = null;

    this.target = null;
  }
}
