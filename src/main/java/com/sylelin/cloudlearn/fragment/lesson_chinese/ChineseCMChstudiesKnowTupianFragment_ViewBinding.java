/*
 * Binds the picture fragment's TextView and its GridViewNoScroll by id from the inflated root;
 * each lookup throws if the view is absent or of another class. unbind nulls both fields and the
 * target, and a repeated call throws IllegalStateException.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

public class ChineseCMChstudiesKnowTupianFragment_ViewBinding<T extends ChineseCMChstudiesKnowTupianFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChstudiesKnowTupianFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvKnowTupian = Utils.findRequiredViewAsType(source, R.id.tv_know_tupian, "field 'tvKnowTupian'", TextView.class);
    // The grid is looked up as the app's GridViewNoScroll, so the layout must declare that class
    // at this id.
    target.gvKnowTupian = Utils.findRequiredViewAsType(source, R.id.gv_know_tupian, "field 'gvKnowTupian'", GridViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvKnowTupian = null;
    target.gvKnowTupian = null;

    this.target = null;
  }
}
