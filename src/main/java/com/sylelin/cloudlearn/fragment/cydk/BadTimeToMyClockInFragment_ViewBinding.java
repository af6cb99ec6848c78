/*
 * Binds the views of BadTimeToMyClockInFragment for ButterKnife. The constructor looks up four
 * views in the source view by id and stores them in the fragment's fields, and unbind clears those
 * fields. Call unbind once per binding.
 */
package com.sylelin.cloudlearn.fragment.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class BadTimeToMyClockInFragment_ViewBinding<T extends BadTimeToMyClockInFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BadTimeToMyClockInFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong view type, so the layout
    // must contain all four views.
    target.ivCydkDismiss = Utils.findRequiredViewAsType(source, R.id.iv_cydk_dismiss, "field 'ivCydkDismiss'", ImageView.class);
    target.ivCydkIcon = Utils.findRequiredViewAsType(source, R.id.iv_cydk_icon, "field 'ivCydkIcon'", ImageView.class);
    target.tvCydkBadtimeContent = Utils.findRequiredViewAsType(source, R.id.tv_cydk_badtime_content, "field 'tvCydkBadtimeContent'", TextView.class);
    target.tvCydkSuccessSure = Utils.findRequiredViewAsType(source, R.id.tv_cydk_success_sure, "field 'tvCydkSuccessSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCydkDismiss = null;
    target.ivCydkIcon = null;
    target.tvCydkBadtimeContent = null;
    target.tvCydkSuccessSure = null;

    this.target = null;
  }
}
