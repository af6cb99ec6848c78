/*
 * Sets the submit dialog's four TextView fields from ids title, context, tvCancel and tvSure, and
 * throws if any view is missing or not a TextView. unbind nulls all four fields and then the
 * target, so a second call throws IllegalStateException.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishWordTestSubmitDialogFragment_ViewBinding<T extends EnglishWordTestSubmitDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishWordTestSubmitDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This field is a TextView, not an Android Context, despite its name.
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Same one-time guard: the target set to null below makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.context = null;
    target.tvCancel = null;
    target.tvSure = null;

    this.target = null;
  }
}
