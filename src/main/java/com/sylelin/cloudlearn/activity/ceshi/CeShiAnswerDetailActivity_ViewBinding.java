/*
 * Connects the activity's back, list and jump fields to the views under the given root view, each
 * found as a required view of the stated type. Unbind sets those fields and the target to null,
 * and a repeated unbind throws IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.ceshi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class CeShiAnswerDetailActivity_ViewBinding<T extends CeShiAnswerDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CeShiAnswerDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.recycleMyTest = Utils.findRequiredViewAsType(source, R.id.recycle_my_test, "field 'recycleMyTest'", RecyclerView.class);
    target.tvMyJump = Utils.findRequiredViewAsType(source, R.id.tv_my_jump, "field 'tvMyJump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.recycleMyTest = null;
    target.tvMyJump = null;

    this.target = null;
  }
}
