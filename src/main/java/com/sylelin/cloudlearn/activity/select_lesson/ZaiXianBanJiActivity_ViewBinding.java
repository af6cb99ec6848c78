/*
 * Connects ZaiXianBanJiActivity's annotated view fields to the views in its layout and clears them
 * again. The constructor looks up each id in the source view and assigns it to the target, and
 * unbind() nulls the same fields; it can run only once.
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

public class ZaiXianBanJiActivity_ViewBinding<T extends ZaiXianBanJiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ZaiXianBanJiActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, citing the quoted field name, when the id is missing; the typed lookups
    // also throw on a wrong view type.
    target.ivZxbjBack = Utils.findRequiredViewAsType(source, R.id.iv_zxbj_back, "field 'ivZxbjBack'", ImageView.class);
    target.rclZxbjTab = Utils.findRequiredViewAsType(source, R.id.rcl_zxbj_tab, "field 'rclZxbjTab'", RecyclerView.class);
    target.tvZxbjSelect = Utils.findRequiredViewAsType(source, R.id.tv_zxbj_select, "field 'tvZxbjSelect'", TextView.class);
    target.flZxbjContent = Utils.findRequiredViewAsType(source, R.id.fl_zxbj_content, "field 'flZxbjContent'", FrameLayout.class);
    target.selectBg = Utils.findRequiredView(source, R.id.select_bg, "field 'selectBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivZxbjBack = null;
    target.rclZxbjTab = null;
    target.tvZxbjSelect = null;
    target.flZxbjContent = null;
    target.selectBg = null;

    this.target = null;
  }
}
