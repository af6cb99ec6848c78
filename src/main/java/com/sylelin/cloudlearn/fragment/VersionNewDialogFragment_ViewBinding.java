/*
 * ButterKnife.bind creates this binder for VersionNewDialogFragment; it fills the three view
 * fields from the layout by id and clears them in unbind.
 */
package com.sylelin.cloudlearn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class VersionNewDialogFragment_ViewBinding<T extends VersionNewDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VersionNewDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each view is required and type-checked, so a missing id or wrong type throws
    // IllegalStateException naming the field.
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.rlVersionDelete = Utils.findRequiredViewAsType(source, R.id.rl_version_delete, "field 'rlVersionDelete'", RelativeLayout.class);
    target.btnTrue = Utils.findRequiredViewAsType(source, R.id.btn_true, "field 'btnTrue'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is cleared at the end of this method, a second call throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.context = null;
    target.rlVersionDelete = null;
    target.btnTrue = null;

    this.target = null;
  }
}
