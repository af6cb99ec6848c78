/*
 * Resolves the select panel's five views by id from the inflated layout into the fragment's
 * fields, and clears them again on unbind. ZaiXianBanJiSelectFragment reaches this class through
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView. The fields are therefore
 * valid only between those two calls.
 */
package com.sylelin.cloudlearn.fragment.zxbj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

public class ZaiXianBanJiSelectFragment_ViewBinding<T extends ZaiXianBanJiSelectFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ZaiXianBanJiSelectFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The left view is taken as a plain View, while the other four are type-checked; any missing
    // id throws, naming the field.
    target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
    target.lessonGkkSelectReset = Utils.findRequiredViewAsType(source, R.id.lesson_gkk_select_reset, "field 'lessonGkkSelectReset'", TextView.class);
    target.lessonGkkSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_gkk_select_sure, "field 'lessonGkkSelectSure'", TextView.class);
    target.tvGkkTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_gkk_title_one, "field 'tvGkkTitleOne'", TextView.class);
    target.gvGkkSelectOne = Utils.findRequiredViewAsType(source, R.id.gv_gkk_select_one, "field 'gvGkkSelectOne'", GridViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewLeftView = null;
    target.lessonGkkSelectReset = null;
    target.lessonGkkSelectSure = null;
    target.tvGkkTitleOne = null;
    target.gvGkkSelectOne = null;

    this.target = null;
  }
}
