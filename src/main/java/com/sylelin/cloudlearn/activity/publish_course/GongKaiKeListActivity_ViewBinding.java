/*
 * Binds the four views of GongKaiKeListActivity to its fields by ID, throwing
 * IllegalStateException if an ID is missing or has another class, and nulls them in unbind(),
 * which may run only once.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class GongKaiKeListActivity_ViewBinding<T extends GongKaiKeListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GongKaiKeListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvGongkaike = Utils.findRequiredViewAsType(source, R.id.lv_gongkaike, "field 'lvGongkaike'", ListView.class);
    target.llNoMore = Utils.findRequiredViewAsType(source, R.id.ll_noMore, "field 'llNoMore'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, a late list response or click would meet null fields, such as tvNoData in the
    // success callback.
    target.back = null;
    target.lvGongkaike = null;
    target.llNoMore = null;
    target.tvNoData = null;

    this.target = null;
  }
}
