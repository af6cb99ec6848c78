/*
 * Butterknife binding for LessonDetailActivity: the constructor looks up each view by its id in
 * the given root view and stores it in the matching activity field, and unbind clears those same
 * fields so the activity stops holding the views. The target reference also marks the binding as
 * live: it is set in the constructor and nulled at the end of unbind.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class LessonDetailActivity_ViewBinding<T extends LessonDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LessonDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is not found under source or the view has
    // another type, and the message names the field from the quoted description, so the layout
    // must hold all thirteen ids.
    target.shopcar_tv = Utils.findRequiredViewAsType(source, R.id.tv_lesson_detail_shopcar, "field 'shopcar_tv'", TextView.class);
    target.addshop_tv = Utils.findRequiredViewAsType(source, R.id.tv_lesson_detail_addshopping, "field 'addshop_tv'", TextView.class);
    target.buy_tv = Utils.findRequiredViewAsType(source, R.id.tv_lesson_detail_buy, "field 'buy_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.lesson_detail_name, "field 'name_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_lesson_detail_car, "field 'num_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.lesson_detail_price1, "field 'price_tv'", TextView.class);
    target.lessonDetailSalePrice1 = Utils.findRequiredViewAsType(source, R.id.lesson_detail_Saleprice1, "field 'lessonDetailSalePrice1'", TextView.class);
    target.sale_tv = Utils.findRequiredViewAsType(source, R.id.tv_lesson_detail_sales, "field 'sale_tv'", TextView.class);
    target.content_wv = Utils.findRequiredViewAsType(source, R.id.lesson_detail_webview, "field 'content_wv'", WebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.lesson_detail_back, "field 'back'", ImageView.class);
    target.imgtop_iv = Utils.findRequiredViewAsType(source, R.id.lesson_detail_top, "field 'imgtop_iv'", ImageView.class);
    target.rlLessonDetailShoppingcar = Utils.findRequiredViewAsType(source, R.id.rl_lesson_detail_shoppingcar, "field 'rlLessonDetailShoppingcar'", RelativeLayout.class);
    // TitleView is fetched as a plain View, so no type check is made for it.
    target.TitleView = Utils.findRequiredView(source, R.id.title_view, "field 'TitleView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopcar_tv = null;
    target.addshop_tv = null;
    target.buy_tv = null;
    target.name_tv = null;
    target.num_tv = null;
    target.price_tv = null;
    target.lessonDetailSalePrice1 = null;
    target.sale_tv = null;
    target.content_wv = null;
    target.back = null;
    target.imgtop_iv = null;
    target.rlLessonDetailShoppingcar = null;
    target.TitleView = null;

    // Nulling target last is what makes the check above fail on a repeated call.
    this.target = null;
  }
}
