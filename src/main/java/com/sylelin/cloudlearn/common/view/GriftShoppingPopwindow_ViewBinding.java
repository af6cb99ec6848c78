/*
 * A ButterKnife binding for GriftShoppingPopwindow. The constructor finds the subtract and add
 * text views in the given layout and stores them in the target's fields. unbind clears those
 * fields and the target.
 */
package com.sylelin.cloudlearn.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class GriftShoppingPopwindow_ViewBinding<T extends GriftShoppingPopwindow> implements Unbinder {
  protected T target;

  @UiThread
  public GriftShoppingPopwindow_ViewBinding(T target, View source) {
    this.target = target;

    target.popwindowSub = Utils.findRequiredViewAsType(source, R.id.popwindow_sub, "field 'popwindowSub'", TextView.class);
    target.popwindowAdd = Utils.findRequiredViewAsType(source, R.id.popwindow_add, "field 'popwindowAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.popwindowSub = null;
    target.popwindowAdd = null;

    this.target = null;
  }
}
