/*
 * Connects GongKaiKeMainFragment's rclCalendar to the rcl_calendar view in a given layout and
 * clears it on unbind. A missing or wrongly typed view fails at construction.
 */
package com.sylelin.cloudlearn.fragment.gongkaike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class GongKaiKeMainFragment_ViewBinding<T extends GongKaiKeMainFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GongKaiKeMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rclCalendar = Utils.findRequiredViewAsType(source, R.id.rcl_calendar, "field 'rclCalendar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclCalendar = null;
  }
}
