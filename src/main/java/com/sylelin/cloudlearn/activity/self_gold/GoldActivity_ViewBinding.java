/*
 * Connects GoldActivity's fields to views in a layout. The constructor looks up five views by id
 * under the given root and stores them in the target's fields, and unbind clears them again. The
 * binding keeps its target until unbind, which may run only once.
 */
package com.sylelin.cloudlearn.activity.self_gold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class GoldActivity_ViewBinding<T extends GoldActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GoldActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view has a different type; the quoted text is used only in that message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvMyGold = Utils.findRequiredViewAsType(source, R.id.tv_my_gold, "field 'tvMyGold'", TextView.class);
    target.tvMyDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvMyDetail'", TextView.class);
    target.rlRecharge = Utils.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    target.tvGoldTotal = Utils.findRequiredViewAsType(source, R.id.tv_gold_total, "field 'tvGoldTotal'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvMyGold = null;
    target.tvMyDetail = null;
    target.rlRecharge = null;
    target.tvGoldTotal = null;

    this.target = null;
  }
}
