/*
 * ButterKnife binding that connects the order activity's view fields to views in its inflated
 * layout, and later clears them. The constructor looks up each id under source and assigns the
 * view to the matching field. The description string passed with each lookup names the field in
 * the exception thrown when a view is missing or has the wrong type. unbind sets every one of the
 * 16 fields to null and then drops the target, so it can run only once.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class Gift_ShoppingOrderActivity_ViewBinding<T extends Gift_ShoppingOrderActivity> implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public Gift_ShoppingOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is the one field bound as a plain View, so its lookup has no type check.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rlGiftAddressAdd = Utils.findRequiredViewAsType(source, R.id.rl_gift_address_add, "field 'rlGiftAddressAdd'", RelativeLayout.class);
    target.rlGiftAddress = Utils.findRequiredViewAsType(source, R.id.rl_gift_address, "field 'rlGiftAddress'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvYunshu = Utils.findRequiredViewAsType(source, R.id.tv_yunshu, "field 'tvYunshu'", TextView.class);
    target.tvSonghuo = Utils.findRequiredViewAsType(source, R.id.tv_songhuo, "field 'tvSonghuo'", TextView.class);
    target.tvSubmintOlder = Utils.findRequiredViewAsType(source, R.id.tv_submintOlder, "field 'tvSubmintOlder'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_danjia, "field 'tvDanjia'", TextView.class);
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.iv, "field 'giftImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches this check and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.rlGiftAddressAdd = null;
    target.rlGiftAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvGiftName = null;
    target.tvCount = null;
    target.tvPay = null;
    target.tvYunshu = null;
    target.tvSonghuo = null;
    target.tvSubmintOlder = null;
    target.tvMoney = null;
    target.tvDanjia = null;
    target.giftImg = null;

    // Clearing target makes unbind one-shot and drops this object's reference to the activity.
    this.target = null;
  }
}
