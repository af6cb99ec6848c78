/*
 * Resolves the back icon, the feed list and the no-data text of BanJiTongXueDongTaiActivity from
 * the given source view into its bound fields. It fails if an id is absent or has an unexpected
 * view type. unbind releases the fields again, so the activity no longer holds its views.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class BanJiTongXueDongTaiActivity_ViewBinding<T extends BanJiTongXueDongTaiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BanJiTongXueDongTaiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTtdtBack = Utils.findRequiredViewAsType(source, R.id.iv_ttdt_back, "field 'ivTtdtBack'", ImageView.class);
    target.lvTongxuedongtai = Utils.findRequiredViewAsType(source, R.id.lv_tongxuedongtai, "field 'lvTongxuedongtai'", ListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTtdtBack = null;
    target.lvTongxuedongtai = null;
    target.tvNoData = null;

    this.target = null;
  }
}
