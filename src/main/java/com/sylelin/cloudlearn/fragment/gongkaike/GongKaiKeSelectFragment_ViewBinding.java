/*
 * Fills the five view fields of GongKaiKeSelectFragment from a given layout, and sets them to null
 * on unbind. viewLeftView is looked up as a plain View, while the others are cast to TextView or
 * GridViewNoScroll. Any missing id or wrong type throws during construction, before onViewCreated
 * uses the fields.
 */
package com.sylelin.cloudlearn.fragment.gongkaike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

public class GongKaiKeSelectFragment_ViewBinding<T extends GongKaiKeSelectFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GongKaiKeSelectFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A plain View is enough here because it is used only as a click target.
    target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
    target.lessonGkkSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_gkk_select_sure, "field 'lessonGkkSelectSure'", TextView.class);
    target.lessonGkkSelectReset = Utils.findRequiredViewAsType(source, R.id.lesson_gkk_select_reset, "field 'lessonGkkSelectReset'", TextView.class);
    target.tvGkkTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_gkk_title_one, "field 'tvGkkTitleOne'", TextView.class);
    target.gvGkkSelectOne = Utils.findRequiredViewAsType(source, R.id.gv_gkk_select_one, "field 'gvGkkSelectOne'", GridViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLeftView = null;
    target.lessonGkkSelectSure = null;
    target.lessonGkkSelectReset = null;
    target.tvGkkTitleOne = null;
    target.gvGkkSelectOne = null;
  }
}
