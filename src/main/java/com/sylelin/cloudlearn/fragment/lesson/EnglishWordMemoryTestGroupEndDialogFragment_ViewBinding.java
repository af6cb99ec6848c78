/*
 * Sets the dialog's title and btnGo fields from the views with ids title and btn_go, and throws if
 * either is missing or of the wrong type. unbind nulls both fields and the target. Because the
 * target becomes null, a second unbind throws IllegalStateException.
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

public class EnglishWordMemoryTestGroupEndDialogFragment_ViewBinding<T extends EnglishWordMemoryTestGroupEndDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishWordMemoryTestGroupEndDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.btnGo = null;

    this.target = null;
  }
}
