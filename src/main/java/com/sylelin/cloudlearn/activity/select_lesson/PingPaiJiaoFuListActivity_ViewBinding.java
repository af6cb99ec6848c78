/*
 * Sets and clears the back-button and content-frame fields of a PingPaiJiaoFuListActivity. The
 * constructor finds each view by id in source, and unbind nulls both fields and the target, so
 * unbind may run only once.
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

public class PingPaiJiaoFuListActivity_ViewBinding<T extends PingPaiJiaoFuListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PingPaiJiaoFuListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws, with the field name in its message, if the layout lacks the id
    // or holds a different view type there.
    target.ivPpjfBack = Utils.findRequiredViewAsType(source, R.id.iv_ppjf_back, "field 'ivPpjfBack'", ImageView.class);
    target.tlPpjfConent = Utils.findRequiredViewAsType(source, R.id.tl_ppjf_conent, "field 'tlPpjfConent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivPpjfBack = null;
    target.tlPpjfConent = null;

    this.target = null;
  }
}
