/*
 * Fills the share dialog's five TextView fields and its RelativeLayout field from the given view
 * by id, checking each class. unbind nulls them and the target, after which a second call throws.
 */
package com.sylelin.cloudlearn.fragment.self;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class SelfSettingShareAPPDialogFragment_ViewBinding<T extends SelfSettingShareAPPDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SelfSettingShareAPPDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view's class differs from the one named. The
    // quoted field name appears in that error.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvPengyouquan = Utils.findRequiredViewAsType(source, R.id.tv_pengyouquan, "field 'tvPengyouquan'", TextView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    target.tvKongjian = Utils.findRequiredViewAsType(source, R.id.tv_kongjian, "field 'tvKongjian'", TextView.class);
    // rl_dismiss must be a RelativeLayout in the layout, since that is the type checked and
    // stored.
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rl_dismiss, "field 'rlDismiss'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeat unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancel = null;
    target.tvWeixin = null;
    target.tvPengyouquan = null;
    target.tvWeibo = null;
    target.tvKongjian = null;
    target.rlDismiss = null;

    this.target = null;
  }
}
