/*
 * Connects the activity's annotated view fields to the inflated layout. The constructor looks up
 * each id in the source view and casts it to the field's type. unbind then sets every field to
 * null and drops the target, so the activity's views can be released. A second unbind call throws
 * because the target is already cleared.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class Lesson_SingleOrderActivity_ViewBinding<T extends Lesson_SingleOrderActivity> implements Unbinder {
  /**
   * Set to null by unbind, and this null is the check against unbinding twice.
   */
  protected T target;

  @UiThread
  public Lesson_SingleOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The string names the field in the error ButterKnife raises when the id is missing or the
    // view has a different type.
    target.back = Utils.findRequiredViewAsType(source, R.id.lesson_singleorder_back, "field 'back'", ImageView.class);
    target.product_iv = Utils.findRequiredViewAsType(source, R.id.lesson_singleorder_img, "field 'product_iv'", ImageView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.lesson_singleorder_price, "field 'price_tv'", TextView.class);
    target.totalmoney_tv = Utils.findRequiredViewAsType(source, R.id.tv_lesson_singleorder_money, "field 'totalmoney_tv'", TextView.class);
    target.sumbit_tv = Utils.findRequiredViewAsType(source, R.id.tv_lesson_singleorder_submintOlder, "field 'sumbit_tv'", TextView.class);
    target.lessonOrderName = Utils.findRequiredViewAsType(source, R.id.lesson_order_name, "field 'lessonOrderName'", TextView.class);
    target.lessonOrderChileName = Utils.findRequiredViewAsType(source, R.id.lesson_order_chile_name, "field 'lessonOrderChileName'", TextView.class);
    target.tvShangpinjiage = Utils.findRequiredViewAsType(source, R.id.tv_shangpinjiage, "field 'tvShangpinjiage'", TextView.class);
    target.tvFukuanjine = Utils.findRequiredViewAsType(source, R.id.tv_fukuanjine, "field 'tvFukuanjine'", TextView.class);
    target.ivDikou = Utils.findRequiredViewAsType(source, R.id.iv_dikou, "field 'ivDikou'", ImageView.class);
    target.ivFuwuxieyi = Utils.findRequiredViewAsType(source, R.id.iv_fuwuxieyi, "field 'ivFuwuxieyi'", ImageView.class);
    target.tvFuwuxieyi = Utils.findRequiredViewAsType(source, R.id.tv_fuwuxieyi, "field 'tvFuwuxieyi'", TextView.class);
    target.rlDikou = Utils.findRequiredViewAsType(source, R.id.rl_dikou, "field 'rlDikou'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.product_iv = null;
    target.price_tv = null;
    target.totalmoney_tv = null;
    target.sumbit_tv = null;
    target.lessonOrderName = null;
    target.lessonOrderChileName = null;
    target.tvShangpinjiage = null;
    target.tvFukuanjine = null;
    target.ivDikou = null;
    target.ivFuwuxieyi = null;
    target.tvFuwuxieyi = null;
    target.rlDikou = null;

    // Clearing the reference last makes any further unbind call fail the check above.
    this.target = null;
  }
}
