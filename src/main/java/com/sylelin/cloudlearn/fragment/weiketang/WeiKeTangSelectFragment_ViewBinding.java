/*
 * Looks up seven views in a fragment's inflated layout by resource id and stores them into that
 * fragment's fields, then sets those fields back to null on unbind. The constructor must run
 * before the fragment touches any of these fields. unbind works only once per instance, because it
 * also drops its own reference to the fragment.
 */
package com.sylelin.cloudlearn.fragment.weiketang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

public class WeiKeTangSelectFragment_ViewBinding<T extends WeiKeTangSelectFragment> implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public WeiKeTangSelectFragment_ViewBinding(T target, View source) {
    this.target = target;

    // viewLeftView is taken as a plain View with no type check, while the lookups below also check
    // the view's type; a required view that is absent makes the lookup throw, with the quoted
    // field name in the message.
    target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
    target.lessonWktSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_wkt_select_sure, "field 'lessonWktSelectSure'", TextView.class);
    target.lessonWktSelectReset = Utils.findRequiredViewAsType(source, R.id.lesson_wkt_select_reset, "field 'lessonWktSelectReset'", TextView.class);
    target.tvWktTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_wkt_title_one, "field 'tvWktTitleOne'", TextView.class);
    target.gvWktSelectOne = Utils.findRequiredViewAsType(source, R.id.gv_wkt_select_one, "field 'gvWktSelectOne'", GridViewNoScroll.class);
    target.tvWktTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_wkt_title_two, "field 'tvWktTitleTwo'", TextView.class);
    target.gvWktSelectTwo = Utils.findRequiredViewAsType(source, R.id.gv_wkt_select_two, "field 'gvWktSelectTwo'", GridViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewLeftView = null;
    target.lessonWktSelectSure = null;
    target.lessonWktSelectReset = null;
    target.tvWktTitleOne = null;
    target.gvWktSelectOne = null;
    target.tvWktTitleTwo = null;
    target.gvWktSelectTwo = null;

    this.target = null;
  }
}
