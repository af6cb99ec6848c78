/*
 * Binds the WelcomActivity's jump field to the TextView with id jump found under the source view,
 * and releases it on unbind.
 */
package com.sylelin.cloudlearn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class WelcomActivity_ViewBinding<T extends WelcomActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WelcomActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception naming field 'jump' if that view is missing or is not a TextView.
    target.jump = Utils.findRequiredViewAsType(source, R.id.jump, "field 'jump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jump = null;

    this.target = null;
  }
}
