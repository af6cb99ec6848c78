package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * Binds the message and the two buttons of CourseMessageDialogFragment; a missing id or a view of another type throws at
 * bind time.
 */
public class CourseMessageDialogFragment_ViewBinding<T extends CourseMessageDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseMessageDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", Button.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.context = null;
    target.tvCancel = null;
    target.tvSure = null;

    this.target = null;
  }
}
