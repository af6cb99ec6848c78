/*
 * Connects RankingActivity's header and list view fields to views found by id in a source view,
 * and releases them on unbind. Each lookup throws if its id is missing, naming the field in the
 * message. unbind() works once and then throws.
 */
package com.sylelin.cloudlearn.activity.self_sign_in;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class RankingActivity_ViewBinding<T extends RankingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RankingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.ivRankIcon = Utils.findRequiredViewAsType(source, R.id.iv_rank_icon, "field 'ivRankIcon'", ImageView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
    target.tvRankMoney = Utils.findRequiredViewAsType(source, R.id.tv_rank_money, "field 'tvRankMoney'", TextView.class);
    // This binds the header's tv_rank_num. List rows reach their own tv_rank_num through the view
    // holder instead.
    target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tvRankNum'", TextView.class);
    target.listViewRank = Utils.findRequiredViewAsType(source, R.id.listView_rank, "field 'listViewRank'", ListView.class);
  }

  /**
   * The target reference is cleared before the fields are nulled, so a repeated call hits the null
   * check and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleView = null;
    target.ivRankIcon = null;
    target.tvRankName = null;
    target.tvRankMoney = null;
    target.tvRankNum = null;
    target.listViewRank = null;
  }
}
