/*
 * Assigns GongKaiKeActivity's five package-visible view fields from views found by id under the
 * given root, and clears them again on unbind. Each required lookup fails with an error naming the
 * quoted field if the view is missing or of the wrong type.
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

public class GongKaiKeActivity_ViewBinding<T extends GongKaiKeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GongKaiKeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivGkkBack = Utils.findRequiredViewAsType(source, R.id.iv_gkk_back, "field 'ivGkkBack'", ImageView.class);
    target.rclGkkTab = Utils.findRequiredViewAsType(source, R.id.rcl_gkk_tab, "field 'rclGkkTab'", RecyclerView.class);
    target.tvGkkSelect = Utils.findRequiredViewAsType(source, R.id.tv_gkk_select, "field 'tvGkkSelect'", TextView.class);
    target.flGkkContent = Utils.findRequiredViewAsType(source, R.id.fl_gkk_content, "field 'flGkkContent'", FrameLayout.class);
    target.selectBg = Utils.findRequiredView(source, R.id.select_bg, "field 'selectBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGkkBack = null;
    target.rclGkkTab = null;
    target.tvGkkSelect = null;
    target.flGkkContent = null;
    target.selectBg = null;

    this.target = null;
  }
}
