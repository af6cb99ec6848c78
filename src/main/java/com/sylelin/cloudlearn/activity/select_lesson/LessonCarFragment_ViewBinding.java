/*
 * Binds the cart fragment's views by resource id onto its fields and clears them on unbind. The
 * constructor must run before the fragment touches these fields, and unbind may run only once; a
 * second call throws.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class LessonCarFragment_ViewBinding<T extends LessonCarFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LessonCarFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // The price footer is bound from tv_show_price, and the selected-count text from
    // tv_settlement; statistics writes to both.
    target.tvHejijine = Utils.findRequiredViewAsType(source, R.id.tv_show_price, "field 'tvHejijine'", TextView.class);
    target.tvXuanZhongShuLiang = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvXuanZhongShuLiang'", TextView.class);
    // The cart list is the view with id swipe_target.
    target.listShoppingCart = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'listShoppingCart'", RecyclerView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ckAll = null;
    target.tvAll = null;
    target.tvHejijine = null;
    target.tvXuanZhongShuLiang = null;
    target.listShoppingCart = null;
    target.llCount = null;

    this.target = null;
  }
}
