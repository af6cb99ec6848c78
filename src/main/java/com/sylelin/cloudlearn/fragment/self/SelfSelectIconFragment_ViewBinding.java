/*
 * Fills three Button fields of SelfSelectIconFragment from the given view by id, checking each
 * view's class. unbind clears them and can be called only once.
 */
package com.sylelin.cloudlearn.fragment.self;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class SelfSelectIconFragment_ViewBinding<T extends SelfSelectIconFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SelfSelectIconFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a Button, so the layout must
    // declare all three ids as buttons.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.tvPaizhao = Utils.findRequiredViewAsType(source, R.id.tv_paizhao, "field 'tvPaizhao'", Button.class);
    target.tvXiangce = Utils.findRequiredViewAsType(source, R.id.tv_xiangce, "field 'tvXiangce'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancel = null;
    target.tvPaizhao = null;
    target.tvXiangce = null;

    this.target = null;
  }
}
