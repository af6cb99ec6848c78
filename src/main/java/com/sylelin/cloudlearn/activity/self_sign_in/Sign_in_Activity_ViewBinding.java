/*
 * Binds the sign-in activity's eleven view fields from a root view and clears them again. The
 * constructor looks up each id in source, casts the view to the field's type, and keeps the
 * activity as target. unbind nulls every field and then the target, so it can run only once for
 * each binding.
 */
package com.sylelin.cloudlearn.activity.self_sign_in;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

public class Sign_in_Activity_ViewBinding<T extends Sign_in_Activity> implements Unbinder {
  /**
   * Set to null by unbind. unbind checks it to detect a second call.
   */
  protected T target;

  @UiThread
  public Sign_in_Activity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type. The
    // quoted field name appears in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.mGold = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_gold, "field 'mGold'", TextView.class);
    target.mTvSign_in = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'mTvSign_in'", TextView.class);
    target.mSign_in_Date = Utils.findRequiredViewAsType(source, R.id.sign_in_date, "field 'mSign_in_Date'", TextView.class);
    target.mTvSign_in_Date = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_date, "field 'mTvSign_in_Date'", TextView.class);
    target.tvGiftLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_gift_load_more, "field 'tvGiftLoadMore'", TextView.class);
    target.rlGiftDuihuan = Utils.findRequiredViewAsType(source, R.id.rl_gift_duihuan, "field 'rlGiftDuihuan'", RelativeLayout.class);
    target.gvGift = Utils.findRequiredViewAsType(source, R.id.gv_gift, "field 'gvGift'", GridViewNoScroll.class);
    target.mCalendar_Year = Utils.findRequiredViewAsType(source, R.id.calendar_year, "field 'mCalendar_Year'", TextView.class);
    target.mCalendar_Month = Utils.findRequiredViewAsType(source, R.id.calendar_month, "field 'mCalendar_Month'", TextView.class);
    target.mCalendar_view = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendar_view'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.mGold = null;
    target.mTvSign_in = null;
    target.mSign_in_Date = null;
    target.mTvSign_in_Date = null;
    target.tvGiftLoadMore = null;
    target.rlGiftDuihuan = null;
    target.gvGift = null;
    target.mCalendar_Year = null;
    target.mCalendar_Month = null;
    target.mCalendar_view = null;

    // The target is cleared last, so a later unbind can tell that the bindings are already gone.
    this.target = null;
  }
}
