/*
 * Connects a CeShiListActivity's back button, question list, no-more footer and no-data label to
 * the views with matching ids inside a source view, and detaches them on unbind. Construction must
 * come first; unbind clears the fields and the target, so a second unbind throws.
 */
package com.sylelin.cloudlearn.activity.ceshi;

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

public class CeShiListActivity_ViewBinding<T extends CeShiListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CeShiListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing from the layout or
    // the view has the wrong type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvWodeceshi = Utils.findRequiredViewAsType(source, R.id.lv_wodeceshi, "field 'lvWodeceshi'", ListViewNoScroll.class);
    target.llNoMore = Utils.findRequiredViewAsType(source, R.id.ll_noMore, "field 'llNoMore'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvWodeceshi = null;
    target.llNoMore = null;
    target.tvNoData = null;

    this.target = null;
  }
}
