/*
 * Sets ImActivity's back and webIm fields to views found by id in source. A missing view, or one
 * of another type, throws with the field's name in the message. unbind sets both fields and target
 * back to null, so a second unbind throws IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ImActivity_ViewBinding<T extends ImActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ImActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.webIm = Utils.findRequiredViewAsType(source, R.id.web_im, "field 'webIm'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.webIm = null;

    this.target = null;
  }
}
