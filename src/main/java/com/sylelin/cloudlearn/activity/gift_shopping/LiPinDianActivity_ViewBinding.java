/*
 * Binds the gift-shop activity's nine view fields to views in the given layout, and clears them
 * again on unbind. The constructor must run before the activity touches any bound field. After
 * unbind the fields are null, and a second unbind throws.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class LiPinDianActivity_ViewBinding<T extends LiPinDianActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LiPinDianActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field, as quoted in the description string, when
    // the id is absent or the view is not of the stated class.
    target.ivLpdBack = Utils.findRequiredViewAsType(source, R.id.iv_lpd_back, "field 'ivLpdBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbMenuMain = Utils.findRequiredViewAsType(source, R.id.rb_MenuMain, "field 'rbMenuMain'", RadioButton.class);
    target.rbOrder = Utils.findRequiredViewAsType(source, R.id.rb_Order, "field 'rbOrder'", RadioButton.class);
    target.rbShopCar = Utils.findRequiredViewAsType(source, R.id.rb_ShopCar, "field 'rbShopCar'", RadioButton.class);
    target.rbAddressMana = Utils.findRequiredViewAsType(source, R.id.rb_AddressMana, "field 'rbAddressMana'", RadioButton.class);
    target.giftActivityBottomMenu = Utils.findRequiredViewAsType(source, R.id.gift_activity_bottomMenu, "field 'giftActivityBottomMenu'", RadioGroup.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.rlCircle = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'rlCircle'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reading target once lets the null check catch a repeated unbind before any field is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLpdBack = null;
    target.tvTitle = null;
    target.rbMenuMain = null;
    target.rbOrder = null;
    target.rbShopCar = null;
    target.rbAddressMana = null;
    target.giftActivityBottomMenu = null;
    target.flMainContent = null;
    target.rlCircle = null;

    // Dropping the reference releases the activity and marks this binder as already used.
    this.target = null;
  }
}
