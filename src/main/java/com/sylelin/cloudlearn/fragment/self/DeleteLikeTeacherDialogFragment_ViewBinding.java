/*
 * Fills the three bound TextViews of DeleteLikeTeacherDialogFragment (message, confirm and cancel)
 * from the inflated view by id, and sets them to null on unbind. The constructor and unbind are
 * meant for the UI thread. The target reference also marks that unbinding has not happened yet.
 */
package com.sylelin.cloudlearn.fragment.self;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class DeleteLikeTeacherDialogFragment_ViewBinding<T extends DeleteLikeTeacherDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DeleteLikeTeacherDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type stops binding, and the
    // error names the field.
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.tvTrue = Utils.findRequiredViewAsType(source, R.id.tv_true, "field 'tvTrue'", TextView.class);
    target.tvFalse = Utils.findRequiredViewAsType(source, R.id.tv_false, "field 'tvFalse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: after the first call, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.context = null;
    target.tvTrue = null;
    target.tvFalse = null;

    this.target = null;
  }
}
