/*
 * Binds JumpToPCActivity's single back ImageView from the given root by id and clears it on
 * unbind. A second unbind throws IllegalStateException because the target reference is already
 * null.
 */
package com.sylelin.cloudlearn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class JumpToPCActivity_ViewBinding<T extends JumpToPCActivity> implements Unbinder {
  protected T target;

  @UiThread
  public JumpToPCActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;

    this.target = null;
  }
}
