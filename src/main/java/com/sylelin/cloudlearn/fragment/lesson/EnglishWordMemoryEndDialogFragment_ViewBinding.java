/*
 * Binds the title TextView and the btn_go Button of EnglishWordMemoryEndDialogFragment by id and
 * throws if either is absent or of another type. unbind() nulls both fields.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishWordMemoryEndDialogFragment_ViewBinding<T extends EnglishWordMemoryEndDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishWordMemoryEndDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is cleared, any further unbind() call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.btnGo = null;

    this.target = null;
  }
}
