/*
 * Binds SelfGiftOrderListActivity's back arrow and gift list from the root view in the
 * constructor, and nulls both in unbind(). Each lookup checks the type, and a second unbind()
 * throws.
 */
package com.sylelin.cloudlearn.activity.self_giftorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class SelfGiftOrderListActivity_ViewBinding<T extends SelfGiftOrderListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelfGiftOrderListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The lv_gift_order id must be a ListView, or the lookup fails at once.
    target.lvGiftOrder = Utils.findRequiredViewAsType(source, R.id.lv_gift_order, "field 'lvGiftOrder'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The cleared target makes a repeated unbind() fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvGiftOrder = null;

    this.target = null;
  }
}
