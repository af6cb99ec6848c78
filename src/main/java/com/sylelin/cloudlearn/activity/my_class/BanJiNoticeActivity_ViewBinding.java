/*
 * Finds the back icon and the content frame in the given source view, stores them into
 * BanJiNoticeActivity's bound fields, and nulls them again on unbind.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class BanJiNoticeActivity_ViewBinding<T extends BanJiNoticeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BanJiNoticeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivGgBack = Utils.findRequiredViewAsType(source, R.id.iv_gg_back, "field 'ivGgBack'", ImageView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target. Subclasses that override
    // unbind must call super, as @CallSuper marks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGgBack = null;
    target.flContent = null;

    this.target = null;
  }
}
