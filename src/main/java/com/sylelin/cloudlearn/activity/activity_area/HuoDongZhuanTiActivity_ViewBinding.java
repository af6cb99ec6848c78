/*
 * Connects the activity's three bound view fields to views inside the given root view, and
 * disconnects them again. The constructor looks each id up as a required view of the stated type,
 * so a missing or mismatched view fails at bind time with the quoted field name in the error.
 */
package com.sylelin.cloudlearn.activity.activity_area;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class HuoDongZhuanTiActivity_ViewBinding<T extends HuoDongZhuanTiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HuoDongZhuanTiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivHdztBack = Utils.findRequiredViewAsType(source, R.id.iv_hdzt_back, "field 'ivHdztBack'", ImageView.class);
    target.rclHdztTab = Utils.findRequiredViewAsType(source, R.id.rcl_hdzt_tab, "field 'rclHdztTab'", RecyclerView.class);
    target.flHdztContent = Utils.findRequiredViewAsType(source, R.id.fl_hdzt_content, "field 'flHdztContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHdztBack = null;
    target.rclHdztTab = null;
    target.flHdztContent = null;

    this.target = null;
  }
}
