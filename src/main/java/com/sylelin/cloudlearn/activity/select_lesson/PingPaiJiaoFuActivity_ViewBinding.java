/*
 * Connects the PingPaiJiaoFuActivity fields for the back button, subject tab list, select button,
 * content frame and background overlay to their views in source, and clears them again in unbind.
 * The select handler and hide() use selectBg, so it must be bound here before any click arrives.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class PingPaiJiaoFuActivity_ViewBinding<T extends PingPaiJiaoFuActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PingPaiJiaoFuActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivPpkcBack = Utils.findRequiredViewAsType(source, R.id.iv_ppkc_back, "field 'ivPpkcBack'", ImageView.class);
    target.rclPpkcTab = Utils.findRequiredViewAsType(source, R.id.rcl_ppkc_tab, "field 'rclPpkcTab'", RecyclerView.class);
    target.tvPpkcSelect = Utils.findRequiredViewAsType(source, R.id.tv_ppkc_select, "field 'tvPpkcSelect'", TextView.class);
    target.flPpkcContent = Utils.findRequiredViewAsType(source, R.id.fl_ppkc_content, "field 'flPpkcContent'", FrameLayout.class);
    // selectBg is looked up without a cast, since the activity only changes its background color.
    target.selectBg = Utils.findRequiredView(source, R.id.select_bg, "field 'selectBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run, because the first call nulled the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivPpkcBack = null;
    target.rclPpkcTab = null;
    target.tvPpkcSelect = null;
    target.flPpkcContent = null;
    target.selectBg = null;

    this.target = null;
  }
}
