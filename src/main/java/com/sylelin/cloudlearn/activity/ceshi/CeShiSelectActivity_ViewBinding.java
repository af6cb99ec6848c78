/*
 * Attaches a CeShiSelectActivity's back button, jump link, subject and grade pickers and start
 * button to the views of a source view by id, and clears them on unbind. CeShiSelectActivity sets
 * visibility and listeners on these fields right after binding, so each lookup must succeed first.
 */
package com.sylelin.cloudlearn.activity.ceshi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class CeShiSelectActivity_ViewBinding<T extends CeShiSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CeShiSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvTitleJump = Utils.findRequiredViewAsType(source, R.id.tv_title_jump, "field 'tvTitleJump'", TextView.class);
    target.tvSelectKemu = Utils.findRequiredViewAsType(source, R.id.tv_select_kemu, "field 'tvSelectKemu'", TextView.class);
    target.tvSelectNianji = Utils.findRequiredViewAsType(source, R.id.tv_select_nianji, "field 'tvSelectNianji'", TextView.class);
    target.tvBeginTest = Utils.findRequiredViewAsType(source, R.id.tv_begin_test, "field 'tvBeginTest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one sets the target to null after clearing the five
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvTitleJump = null;
    target.tvSelectKemu = null;
    target.tvSelectNianji = null;
    target.tvBeginTest = null;

    this.target = null;
  }
}
