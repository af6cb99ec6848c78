/*
 * Looks up the back image and the list view in the given root view and stores them on the
 * activity. unbind clears both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseIdiomPromotionListActivity_ViewBinding<T extends ChineseIdiomPromotionListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseIdiomPromotionListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing or the view
    // has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvChineseIdiomPromotion = Utils.findRequiredViewAsType(source, R.id.lv_chinese_idiom_promotion, "field 'lvChineseIdiomPromotion'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvChineseIdiomPromotion = null;

    this.target = null;
  }
}
