/*
 * Binds the ranking screen's views into the @BindView fields of a CYDKRankActivity, and later
 * clears them. The constructor requires every id, so it must run on a view tree inflated from the
 * ranking layout. unbind nulls the same nine fields and then target, so a second call throws.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * Generic T lets the same binding fill a subclass of CYDKRankActivity. target is non-null from
 * construction until unbind.
 */
public class CYDKRankActivity_ViewBinding<T extends CYDKRankActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CYDKRankActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class stops binding with an error that names the quoted
    // field, so the activity never runs with one of these fields left null.
    target.ivCydkRankBack = Utils.findRequiredViewAsType(source, R.id.iv_cydk_rank_back, "field 'ivCydkRankBack'", ImageView.class);
    target.tvCydkRankToday = Utils.findRequiredViewAsType(source, R.id.tv_cydk_rank_today, "field 'tvCydkRankToday'", TextView.class);
    target.tvCydkRankAll = Utils.findRequiredViewAsType(source, R.id.tv_cydk_rank_all, "field 'tvCydkRankAll'", TextView.class);
    target.ivTodayRank = Utils.findRequiredViewAsType(source, R.id.iv_today_rank, "field 'ivTodayRank'", ImageView.class);
    target.radiobtnTodayRank = Utils.findRequiredViewAsType(source, R.id.radiobtn_today_rank, "field 'radiobtnTodayRank'", RadioButton.class);
    target.ivAllRank = Utils.findRequiredViewAsType(source, R.id.iv_all_rank, "field 'ivAllRank'", ImageView.class);
    target.radiobtnAllRank = Utils.findRequiredViewAsType(source, R.id.radiobtn_all_rank, "field 'radiobtnAllRank'", RadioButton.class);
    target.cydkRankGroup = Utils.findRequiredViewAsType(source, R.id.cydk_rank_group, "field 'cydkRankGroup'", RadioGroup.class);
    // The pager's id is rank_ViewPager, with a capital V, and it must match the layout exactly.
    target.rankViewPager = Utils.findRequiredViewAsType(source, R.id.rank_ViewPager, "field 'rankViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared binding throws on a second unbind instead of nulling fields that may belong to a
    // newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind, the activity's listeners and setters would hit null fields, so unbind must
    // come after the screen stops using its views.
    target.ivCydkRankBack = null;
    target.tvCydkRankToday = null;
    target.tvCydkRankAll = null;
    target.ivTodayRank = null;
    target.radiobtnTodayRank = null;
    target.ivAllRank = null;
    target.radiobtnAllRank = null;
    target.cydkRankGroup = null;
    target.rankViewPager = null;

    this.target = null;
  }
}
