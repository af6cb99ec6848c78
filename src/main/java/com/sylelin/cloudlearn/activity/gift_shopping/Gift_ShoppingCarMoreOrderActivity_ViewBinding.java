/*
 * Connects each annotated field of the order activity to its view in a given root view, and later
 * clears them. The constructor looks up every required view by its id and casts it to the field's
 * type. ButterKnife fails with the quoted field description when a view is missing. `unbind` nulls
 * every field and then drops the target, so a second call throws.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;

public class Gift_ShoppingCarMoreOrderActivity_ViewBinding<T extends Gift_ShoppingCarMoreOrderActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null once `unbind` has run, and that null
   * marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public Gift_ShoppingCarMoreOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvSubmintOlder = Utils.findRequiredViewAsType(source, R.id.tv_submintOlder, "field 'tvSubmintOlder'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.rlGiftAddressAdd = Utils.findRequiredViewAsType(source, R.id.rl_gift_address_add, "field 'rlGiftAddressAdd'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivBianji = Utils.findRequiredViewAsType(source, R.id.iv_bianji, "field 'ivBianji'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlGiftAddress = Utils.findRequiredViewAsType(source, R.id.rl_gift_address, "field 'rlGiftAddress'", RelativeLayout.class);
    target.lvGiftMoreOrder = Utils.findRequiredViewAsType(source, R.id.lv_gift_more_order, "field 'lvGiftMoreOrder'", ListViewNoScroll.class);
    // The divider field is a plain `View`, so it is looked up without a type cast.
    target.dividerDingdan = Utils.findRequiredView(source, R.id.divider_dingdan, "field 'dividerDingdan'");
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvYunshu = Utils.findRequiredViewAsType(source, R.id.tv_yunshu, "field 'tvYunshu'", TextView.class);
    target.tvSonghuo = Utils.findRequiredViewAsType(source, R.id.tv_songhuo, "field 'tvSonghuo'", TextView.class);
    target.relGift = Utils.findRequiredViewAsType(source, R.id.rel_gift, "field 'relGift'", RelativeLayout.class);
    target.ckDikou = Utils.findRequiredViewAsType(source, R.id.ck_dikou, "field 'ckDikou'", Switch.class);
    target.tvDikouNum = Utils.findRequiredViewAsType(source, R.id.tv_dikou_num, "field 'tvDikouNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second `unbind` call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvSubmintOlder = null;
    target.tvMoney = null;
    target.rlBtn = null;
    target.rlGiftAddressAdd = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivSelect = null;
    target.ivBianji = null;
    target.tvAddress = null;
    target.rlGiftAddress = null;
    target.lvGiftMoreOrder = null;
    target.dividerDingdan = null;
    target.tvPay = null;
    target.tvYunshu = null;
    target.tvSonghuo = null;
    target.relGift = null;
    target.ckDikou = null;
    target.tvDikouNum = null;

    // The target is cleared last, after every view field has been nulled.
    this.target = null;
  }
}
