/*
 * Assigns FirstDownLoadActivity's pager and continue view from the root by id. The continue view
 * is fetched as a plain View, so any view type with that id is accepted. unbind nulls both fields
 * and throws if it is called a second time.
 */
package com.sylelin.cloudlearn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class FirstDownLoadActivity_ViewBinding<T extends FirstDownLoadActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FirstDownLoadActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.vpFirstDown = Utils.findRequiredViewAsType(source, R.id.vp_first_down, "field 'vpFirstDown'", ViewPager.class);
    target.tvFirstDownGoOn = Utils.findRequiredView(source, R.id.tv_first_down_go_on, "field 'tvFirstDownGoOn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpFirstDown = null;
    target.tvFirstDownGoOn = null;

    this.target = null;
  }
}
