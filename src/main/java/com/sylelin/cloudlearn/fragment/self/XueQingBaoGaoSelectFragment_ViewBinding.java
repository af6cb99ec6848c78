/*
 * Fills the subject-and-grade panel's seven view fields from the given view by id, checking
 * classes where the field has a specific type. unbind nulls all of them and the target, so only
 * the first call succeeds.
 */
package com.sylelin.cloudlearn.fragment.self;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

public class XueQingBaoGaoSelectFragment_ViewBinding<T extends XueQingBaoGaoSelectFragment> implements Unbinder {
  protected T target;

  @UiThread
  public XueQingBaoGaoSelectFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView does no class check, since the field is a plain View; it still throws if
    // the id is missing.
    target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
    target.lessonXqbgSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_xqbg_select_sure, "field 'lessonXqbgSelectSure'", TextView.class);
    target.lessonXqbgSelectReset = Utils.findRequiredViewAsType(source, R.id.lesson_xqbg_select_reset, "field 'lessonXqbgSelectReset'", TextView.class);
    target.tvXqbgTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_xqbg_title_one, "field 'tvXqbgTitleOne'", TextView.class);
    // The layout must declare both grids as GridViewNoScroll, or these lookups throw.
    target.gvXqbgSelectOne = Utils.findRequiredViewAsType(source, R.id.gv_xqbg_select_one, "field 'gvXqbgSelectOne'", GridViewNoScroll.class);
    target.tvXqbgTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_xqbg_title_two, "field 'tvXqbgTitleTwo'", TextView.class);
    target.gvXqbgSelectTwo = Utils.findRequiredViewAsType(source, R.id.gv_xqbg_select_two, "field 'gvXqbgSelectTwo'", GridViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewLeftView = null;
    target.lessonXqbgSelectSure = null;
    target.lessonXqbgSelectReset = null;
    target.tvXqbgTitleOne = null;
    target.gvXqbgSelectOne = null;
    target.tvXqbgTitleTwo = null;
    target.gvXqbgSelectTwo = null;

    this.target = null;
  }
}
