/*
 * Unbinder for FirstDownLoadFragment. The constructor fills ivFirstDownLoad and rlFirstLoad from
 * the given view, and unbind sets both back to null.
 */
package com.sylelin.cloudlearn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class FirstDownLoadFragment_ViewBinding<T extends FirstDownLoadFragment> implements Unbinder {
  protected T target;

  /**
   * Both ids are required. A missing or wrongly typed view throws IllegalStateException at
   * construction.
   */
  @UiThread
  public FirstDownLoadFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ivFirstDownLoad = Utils.findRequiredViewAsType(source, R.id.iv_first_down_load, "field 'ivFirstDownLoad'", ImageView.class);
    target.rlFirstLoad = Utils.findRequiredViewAsType(source, R.id.rl_first_load, "field 'rlFirstLoad'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind runs twice, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivFirstDownLoad = null;
    target.rlFirstLoad = null;

    this.target = null;
  }
}
