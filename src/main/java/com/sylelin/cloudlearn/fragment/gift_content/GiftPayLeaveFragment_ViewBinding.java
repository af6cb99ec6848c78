/*
 * Connects four TextView fields of a GiftPayLeaveFragment to views found under a source view and
 * later clears them; the constructor does the binding, and unbind may follow it only once.
 */
package com.sylelin.cloudlearn.fragment.gift_content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * Binds the title, message and the two buttons of GiftPayLeaveFragment by id; a missing id or a
 * view of another type throws at bind time.
 */
public class GiftPayLeaveFragment_ViewBinding<T extends GiftPayLeaveFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GiftPayLeaveFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call lands here and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.context = null;
    target.tvCancel = null;
    target.tvSure = null;

    // Dropping the reference lets the fragment be collected and marks these bindings as spent.
    this.target = null;
  }
}
