/*
 * Finds the share dialog's six views by id and stores them in the dialog's fields. unbind sets
 * them back to null and throws if called twice. No click listeners are set here, because the
 * dialog attaches its own in setListener.
 */
package com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class StudyDetailShareDialogFragment_ViewBinding<T extends StudyDetailShareDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StudyDetailShareDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is not of the given
    // class. A layout change that drops one of these views therefore fails at bind time.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvPengyouquan = Utils.findRequiredViewAsType(source, R.id.tv_pengyouquan, "field 'tvPengyouquan'", TextView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    target.tvKongjian = Utils.findRequiredViewAsType(source, R.id.tv_kongjian, "field 'tvKongjian'", TextView.class);
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rl_dismiss, "field 'rlDismiss'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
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
