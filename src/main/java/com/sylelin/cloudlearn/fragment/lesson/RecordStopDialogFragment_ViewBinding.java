/*
 * Binding object for RecordStopDialogFragment. Its constructor looks up title and btnGo in the
 * inflated view, each of which must exist with the expected widget type. unbind nulls both fields
 * and drops the target so the fragment cannot be touched again.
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

public class RecordStopDialogFragment_ViewBinding<T extends RecordStopDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RecordStopDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared right after this check, so a repeated unbind always throws here rather
    // than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnGo = null;
  }
}
