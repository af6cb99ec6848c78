/*
 * Looks up the share screen's five views by id in a root view and assigns them to the activity's
 * fields. unbind sets them back to null.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class Lesson_Share_YunXueActivity_ViewBinding<T extends Lesson_Share_YunXueActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Lesson_Share_YunXueActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. So the layout must
    // provide these ids as the TextView or RelativeLayout types named here.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", TextView.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.tvClessName = Utils.findRequiredViewAsType(source, R.id.tv_clessName, "field 'tvClessName'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.publish = null;
    target.rlShare = null;
    target.tvClessName = null;
    target.tvCourseName = null;

    this.target = null;
  }
}
