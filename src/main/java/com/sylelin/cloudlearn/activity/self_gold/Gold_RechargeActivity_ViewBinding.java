/*
 * Connects Gold_RechargeActivity's nine view fields to views found by id under a root view, and
 * clears them on unbind. The activity binds right after setContentView, so every id here must
 * exist in that layout. Every listener set up later in onCreate relies on these fields being
 * filled.
 */
package com.sylelin.cloudlearn.activity.self_gold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class Gold_RechargeActivity_ViewBinding<T extends Gold_RechargeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Gold_RechargeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is looked up without a type check because its field is a plain View. Every other
    // lookup also casts, and throws an exception naming the field if the id is absent or the view
    // type differs.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.edittextGoldnum = Utils.findRequiredViewAsType(source, R.id.edittext_goldnum, "field 'edittextGoldnum'", EditText.class);
    target.tvGoldnum = Utils.findRequiredViewAsType(source, R.id.tv_goldnum, "field 'tvGoldnum'", TextView.class);
    target.radiobtnGoldRechargeZhifubao = Utils.findRequiredViewAsType(source, R.id.radiobtn_gold_recharge_zhifubao, "field 'radiobtnGoldRechargeZhifubao'", RadioButton.class);
    target.radiobtnGoldRechargeWeixin = Utils.findRequiredViewAsType(source, R.id.radiobtn_gold_recharge_weixin, "field 'radiobtnGoldRechargeWeixin'", RadioButton.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tiele = Utils.findRequiredViewAsType(source, R.id.tiele, "field 'tiele'", LinearLayout.class);
    target.rlGoldRecharge = Utils.findRequiredViewAsType(source, R.id.rl_gold_recharge, "field 'rlGoldRecharge'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind, or any call after the target was cleared, throws instead of doing nothing;
    // subclasses that override unbind must call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.edittextGoldnum = null;
    target.tvGoldnum = null;
    target.radiobtnGoldRechargeZhifubao = null;
    target.radiobtnGoldRechargeWeixin = null;
    target.tvPay = null;
    target.tiele = null;
    target.rlGoldRecharge = null;

    this.target = null;
  }
}
