/*
 * Looks up, inside the given source view, the four views that BanJiListActivity declares with
 * @BindView and writes them into the activity's fields, then clears those fields again on unbind.
 * The constructor fails if any id is missing from the layout or points to a view of another type,
 * and the quoted field name is the one the error message reports.
 */
package com.sylelin.cloudlearn.activity.my_class;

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

public class BanJiListActivity_ViewBinding<T extends BanJiListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BanJiListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvWodebanji = Utils.findRequiredViewAsType(source, R.id.lv_wodebanji, "field 'lvWodebanji'", ListViewNoScroll.class);
    target.llNoMore = Utils.findRequiredViewAsType(source, R.id.ll_noMore, "field 'llNoMore'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvWodebanji = null;
    target.llNoMore = null;
    target.tvNoData = null;

    this.target = null;
  }
}
