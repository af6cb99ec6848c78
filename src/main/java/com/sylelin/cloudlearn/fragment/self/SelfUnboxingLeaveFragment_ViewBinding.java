/*
 * Fills three view fields of SelfUnboxingLeaveFragment from the given view by id, one TextView and
 * two Buttons, and clears them on unbind. unbind works once and then throws.
 */
package com.sylelin.cloudlearn.fragment.self;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class SelfUnboxingLeaveFragment_ViewBinding<T extends SelfUnboxingLeaveFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SelfUnboxingLeaveFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, so the layout must
    // provide all three with these types.
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", Button.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.context = null;
    target.tvCancel = null;
    target.tvSure = null;

    this.target = null;
  }
}
