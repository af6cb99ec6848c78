/*
 * Binds the five views of Gift_ShoppingPayActivity by id from its layout into the activity's
 * fields, and clears them on unbind.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class Gift_ShoppingPayActivity_ViewBinding<T extends Gift_ShoppingPayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Gift_ShoppingPayActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing or the view has
    // another type, so the layout must contain all five ids.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_paymoney = Utils.findRequiredViewAsType(source, R.id.tv_gift_pay, "field 'tv_paymoney'", TextView.class);
    target.tv_lesson_order_num = Utils.findRequiredViewAsType(source, R.id.tv_lesson_order_num, "field 'tv_lesson_order_num'", TextView.class);
    target.rbWeixin = Utils.findRequiredViewAsType(source, R.id.radiobtn_lesson_weixin, "field 'rbWeixin'", RadioButton.class);
    target.rbZhiFuBao = Utils.findRequiredViewAsType(source, R.id.radiobtn_lesson_zhifubao, "field 'rbZhiFuBao'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one. Nulling
    // the fields drops the activity's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tv_paymoney = null;
    target.tv_lesson_order_num = null;
    target.rbWeixin = null;
    target.rbZhiFuBao = null;

    this.target = null;
  }
}
