/*
 * Fills and clears the back-button and content-frame fields of a PingLunMoreActivity. The
 * constructor looks each view up by id in source. unbind nulls both fields and the target, so a
 * second unbind throws.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class PingLunMoreActivity_ViewBinding<T extends PingLunMoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PingLunMoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw, naming the field, if the id is absent from source or the view has a
    // different type.
    target.ivPjBack = Utils.findRequiredViewAsType(source, R.id.iv_pj_back, "field 'ivPjBack'", ImageView.class);
    target.flPjContent = Utils.findRequiredViewAsType(source, R.id.fl_pj_content, "field 'flPjContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivPjBack = null;
    target.flPjContent = null;

    this.target = null;
  }
}
