/*
 * Assigns CaptureActivity's scanner view and back icon from the given root by id.
 * findRequiredViewAsType throws when a view is missing or of the wrong type. unbind nulls both
 * fields and then the target, so a second call throws IllegalStateException.
 */
package com.sylelin.cloudlearn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sylelin.cloudlearn.R;

public class CaptureActivity_ViewBinding<T extends CaptureActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CaptureActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.dbvCustom = Utils.findRequiredViewAsType(source, R.id.dbv_custom, "field 'dbvCustom'", DecoratedBarcodeView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dbvCustom = null;
    target.ivBack = null;

    this.target = null;
  }
}
