/*
 * Assigns the list screen's back button, list, empty-state row and no-data text from an inflated
 * root view, then nulls them on unbind. A missing id or a view of another class makes the
 * constructor throw, and calling unbind twice throws as well.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;

public class XueXiJiHuaListActivity_ViewBinding<T extends XueXiJiHuaListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public XueXiJiHuaListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The layout must use a ListViewNoScroll for this id, not just any ListView, or the type check
    // fails.
    target.lvXuexijihua = Utils.findRequiredViewAsType(source, R.id.lv_xuexijihua, "field 'lvXuexijihua'", ListViewNoScroll.class);
    target.llNoMore = Utils.findRequiredViewAsType(source, R.id.ll_noMore, "field 'llNoMore'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvXuexijihua = null;
    target.llNoMore = null;
    target.tvNoData = null;

    this.target = null;
  }
}
