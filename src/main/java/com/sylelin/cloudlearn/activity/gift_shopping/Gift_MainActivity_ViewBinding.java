/*
 * Looks up each view of the gift detail screen inside a given root view and stores it in the
 * matching field of a Gift_MainActivity, then clears those same fields again on unbind. The
 * constructor does every lookup at once. If an id is absent from the layout, or its view is not of
 * the requested class, the Utils lookup throws with the quoted field name in its message. After
 * unbind the binding keeps no reference to the activity, and a second unbind fails.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GradationScrollView;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;

/**
 * The bound type is generic so that subclasses of Gift_MainActivity can reuse this binding; only
 * fields declared on Gift_MainActivity are written.
 */
public class Gift_MainActivity_ViewBinding<T extends Gift_MainActivity> implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Must be called on the UI thread; source is the root view whose layout contains every id used
   * below.
   */
  @UiThread
  public Gift_MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView returns a plain View without a cast; it is used here and for title_view and
    // the three dividers because those fields only need View.
    target.mTitle = Utils.findRequiredView(source, R.id.rel_head, "field 'mTitle'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mShoppingCar = Utils.findRequiredViewAsType(source, R.id.rl_shoppingcar, "field 'mShoppingCar'", RelativeLayout.class);
    target.mShoppingCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'mShoppingCarNum'", TextView.class);
    target.TitleView = Utils.findRequiredView(source, R.id.title_view, "field 'TitleView'");
    target.mShopCar = Utils.findRequiredViewAsType(source, R.id.tv_shopcar, "field 'mShopCar'", TextView.class);
    target.mAddShopping = Utils.findRequiredViewAsType(source, R.id.tv_addshopping, "field 'mAddShopping'", TextView.class);
    target.mShopBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mShopBuy'", TextView.class);
    // The scroll view, list and banner are project or library types, so the cast check covers them
    // too: a layout that uses a plain ScrollView for this id fails here.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.gift_main_scroll, "field 'mScrollView'", GradationScrollView.class);
    target.mRlLipin = Utils.findRequiredViewAsType(source, R.id.rl_lipin, "field 'mRlLipin'", RelativeLayout.class);
    target.mRlXiangqing = Utils.findRequiredViewAsType(source, R.id.rl_xiangqing, "field 'mRlXiangqing'", RelativeLayout.class);
    target.mRlShaidan = Utils.findRequiredViewAsType(source, R.id.rl_shaidan, "field 'mRlShaidan'", RelativeLayout.class);
    target.mTvxiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'mTvxiangqing'", TextView.class);
    target.mTvShaidan = Utils.findRequiredViewAsType(source, R.id.tv_shaidan, "field 'mTvShaidan'", TextView.class);
    target.mDividerLiPin = Utils.findRequiredView(source, R.id.divider_lipin, "field 'mDividerLiPin'");
    target.mDividerXiangQing = Utils.findRequiredView(source, R.id.divider_xiangqing, "field 'mDividerXiangQing'");
    target.mDividerShaiDan = Utils.findRequiredView(source, R.id.divider_shaidan, "field 'mDividerShaiDan'");
    // The banner comes from com.youth.banner and is bound like any other view, by its id and
    // class.
    target.mRollviewpager = Utils.findRequiredViewAsType(source, R.id.rollviewpager, "field 'mRollviewpager'", Banner.class);
    target.mGiftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'mGiftName'", TextView.class);
    // The id gift_price1 does not follow the field name, so a renamed id must be changed here as
    // well as in the layout.
    target.mGiftPrice = Utils.findRequiredViewAsType(source, R.id.gift_price1, "field 'mGiftPrice'", TextView.class);
    target.mGiftSales = Utils.findRequiredViewAsType(source, R.id.tv_gift_sales, "field 'mGiftSales'", TextView.class);
    target.mGiftSave = Utils.findRequiredViewAsType(source, R.id.tv_gift_save, "field 'mGiftSave'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mShaiDanList = Utils.findRequiredViewAsType(source, R.id.rlv_show, "field 'mShaiDanList'", ListViewNoScroll.class);
    target.mSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'mSub'", Button.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mAdd'", Button.class);
    target.mGouMaiNum = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mGouMaiNum'", TextView.class);
  }

  /**
   * Nulls the same 27 fields that the constructor filled, so the activity no longer holds those
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first so that this.target can be cleared at the end while the fields are
    // still reachable.
    T target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mBack = null;
    target.mShoppingCar = null;
    target.mShoppingCarNum = null;
    target.TitleView = null;
    target.mShopCar = null;
    target.mAddShopping = null;
    target.mShopBuy = null;
    target.mScrollView = null;
    target.mRlLipin = null;
    target.mRlXiangqing = null;
    target.mRlShaidan = null;
    target.mTvxiangqing = null;
    target.mTvShaidan = null;
    target.mDividerLiPin = null;
    target.mDividerXiangQing = null;
    target.mDividerShaiDan = null;
    target.mRollviewpager = null;
    target.mGiftName = null;
    target.mGiftPrice = null;
    target.mGiftSales = null;
    target.mGiftSave = null;
    target.mDescription = null;
    target.mShaiDanList = null;
    target.mSub = null;
    target.mAdd = null;
    target.mGouMaiNum = null;

    // Cleared last, so that any later unbind call hits the check above.
    this.target = null;
  }
}
