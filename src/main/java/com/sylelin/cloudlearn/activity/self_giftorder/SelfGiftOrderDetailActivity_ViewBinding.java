/*
 * Wires every widget that SelfGiftOrderDetailActivity reads from its layout into that activity's
 * fields, and clears them again. The constructor looks each view up by id under the given root
 * view and stores it straight into the target's package-visible fields. unbind() then sets the
 * same fields to null, which lets the views be released. The constructor has to run before the
 * activity touches any of these fields, and unbind() may be called only once per binding.
 */
package com.sylelin.cloudlearn.activity.self_giftorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;

/**
 * Keeps a reference to the bound activity until unbind() clears it; that null reference is what
 * marks the binding as spent.
 */
public class SelfGiftOrderDetailActivity_ViewBinding<T extends SelfGiftOrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread, after the content view holding these ids has been set on source.
   */
  @UiThread
  public SelfGiftOrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // title_view and the divider are stored as plain View, so no cast is checked for them. If an
    // id is missing from the layout, ButterKnife throws an IllegalStateException whose message
    // includes the quoted field description.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // The "AsType" lookups also cast to the given class. A view whose type does not match, such as
    // an ImageView found where a TextView is expected, fails here with an exception and not later
    // in the activity.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.giftOrderDetailDividerOne = Utils.findRequiredView(source, R.id.gift_order_detail_divider_one, "field 'giftOrderDetailDividerOne'");
    target.giftOrderDetailExpressType = Utils.findRequiredViewAsType(source, R.id.gift_order_detail_expressType, "field 'giftOrderDetailExpressType'", TextView.class);
    target.giftOrderDetailExpressNumber = Utils.findRequiredViewAsType(source, R.id.gift_order_detail_expressNumber, "field 'giftOrderDetailExpressNumber'", TextView.class);
    target.btnGiftOrderDetailCopyExpressNumber = Utils.findRequiredViewAsType(source, R.id.gift_order_detail_copy_expressNumber, "field 'btnGiftOrderDetailCopyExpressNumber'", TextView.class);
    target.giftOrderDetailState = Utils.findRequiredViewAsType(source, R.id.gift_order_detail_state, "field 'giftOrderDetailState'", TextView.class);
    target.giftOrderDetailTradeNo = Utils.findRequiredViewAsType(source, R.id.gift_order_detail_tradeNo, "field 'giftOrderDetailTradeNo'", TextView.class);
    target.giftOrderDetailCreated = Utils.findRequiredViewAsType(source, R.id.gift_order_detail_created, "field 'giftOrderDetailCreated'", TextView.class);
    target.tvShaidan = Utils.findRequiredViewAsType(source, R.id.tv_shaidan, "field 'tvShaidan'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
    target.tvWaiting = Utils.findRequiredViewAsType(source, R.id.tv_waiting, "field 'tvWaiting'", TextView.class);
    target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    // The order list is bound as the app's ListViewNoScroll type, so the layout must declare that
    // exact widget under this id.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview_gift_order_detail_message, "field 'mListView'", ListViewNoScroll.class);
    target.giftOrderDetailTotalNumber = Utils.findRequiredViewAsType(source, R.id.gift_order_detail_totalNumber, "field 'giftOrderDetailTotalNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind(), or one after target was cleared, fails fast rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.giftOrderDetailDividerOne = null;
    target.giftOrderDetailExpressType = null;
    target.giftOrderDetailExpressNumber = null;
    target.btnGiftOrderDetailCopyExpressNumber = null;
    target.giftOrderDetailState = null;
    target.giftOrderDetailTradeNo = null;
    target.giftOrderDetailCreated = null;
    target.tvShaidan = null;
    target.tvDelete = null;
    target.tvPaymoney = null;
    target.tvWaiting = null;
    target.tvAffirm = null;
    target.mListView = null;
    target.giftOrderDetailTotalNumber = null;

    // Dropping the target last makes any later unbind() reach the exception above.
    this.target = null;
  }
}
