/*
 * Fills the popup's two buttons, its list, its divider and its button row from views found by id
 * in the inflated layout. unbind sets all five fields back to null, and it may be called only
 * once.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class LessonCommonSelectPopwindow_ViewBinding<T extends LessonCommonSelectPopwindow> implements Unbinder {
  protected T target;

  @UiThread
  public LessonCommonSelectPopwindow_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // appears in that error.
    target.lessonPurchasedPopupwindowCancel = Utils.findRequiredViewAsType(source, R.id.lesson_purchased_popupwindow_cancel, "field 'lessonPurchasedPopupwindowCancel'", Button.class);
    target.lessonPurchasedPopupwindowSure = Utils.findRequiredViewAsType(source, R.id.lesson_purchased_popupwindow_sure, "field 'lessonPurchasedPopupwindowSure'", Button.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // The divider field is a plain View, so the lookup has no type check.
    target.dividerV = Utils.findRequiredView(source, R.id.divider_v, "field 'dividerV'");
    target.popBtns = Utils.findRequiredViewAsType(source, R.id.pop_btns, "field 'popBtns'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lessonPurchasedPopupwindowCancel = null;
    target.lessonPurchasedPopupwindowSure = null;
    target.recycleView = null;
    target.dividerV = null;
    target.popBtns = null;

    this.target = null;
  }
}
