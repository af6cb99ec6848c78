/*
 * Binds SafetyActivity's nine view fields from a root view by id in the constructor, and nulls the
 * same nine in unbind. Each typed lookup throws if the id is missing or the view's class does not
 * match. A layout change that renames or retypes any of these views therefore fails at bind time
 * rather than on first use.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class SafetyActivity_ViewBinding<T extends SafetyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SafetyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The status-bar placeholder is taken as a plain View, so any view type with this id is
    // accepted.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    target.rlPhoneNum = Utils.findRequiredViewAsType(source, R.id.rl_phoneNum, "field 'rlPhoneNum'", RelativeLayout.class);
    target.tvRightWeixin = Utils.findRequiredViewAsType(source, R.id.tv_right_weixin, "field 'tvRightWeixin'", TextView.class);
    target.rlWeixin = Utils.findRequiredViewAsType(source, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    target.tvRightQq = Utils.findRequiredViewAsType(source, R.id.tv_right_qq, "field 'tvRightQq'", TextView.class);
    target.rlQq = Utils.findRequiredViewAsType(source, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
    target.tvChangePassword = Utils.findRequiredViewAsType(source, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as a bound flag: the first unbind clears it, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This field list must match the constructor's. A field bound above but not cleared here would
    // keep its view reachable after unbind.
    target.titleView = null;
    target.back = null;
    target.tvPhonenum = null;
    target.rlPhoneNum = null;
    target.tvRightWeixin = null;
    target.rlWeixin = null;
    target.tvRightQq = null;
    target.rlQq = null;
    target.tvChangePassword = null;
  }
}
