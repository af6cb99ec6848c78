/*
 * Attaches a CeShiMainActivity's back button, jump link, question RecyclerView, submit button and
 * no-data label to the views of a source view by id, and clears them on unbind. CeShiMainActivity
 * reads these fields right after binding, so every id must exist in its layout.
 */
package com.sylelin.cloudlearn.activity.ceshi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class CeShiMainActivity_ViewBinding<T extends CeShiMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CeShiMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvMyJump = Utils.findRequiredViewAsType(source, R.id.tv_my_jump, "field 'tvMyJump'", TextView.class);
    target.recycleMyTest = Utils.findRequiredViewAsType(source, R.id.recycle_my_test, "field 'recycleMyTest'", RecyclerView.class);
    target.fabSubmit = Utils.findRequiredViewAsType(source, R.id.fab_submit, "field 'fabSubmit'", FloatingActionButton.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the fields are nulled and the target dropped so the
    // activity's views are no longer referenced from here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvMyJump = null;
    target.recycleMyTest = null;
    target.fabSubmit = null;
    target.tvNoData = null;

    this.target = null;
  }
}
