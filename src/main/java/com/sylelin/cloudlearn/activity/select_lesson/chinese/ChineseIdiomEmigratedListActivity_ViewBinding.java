/*
 * Uses ButterKnife to bind the activity's RecyclerView and back ImageView to views found by id in
 * a source view, and clears both fields again on unbind.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseIdiomEmigratedListActivity_ViewBinding<T extends ChineseIdiomEmigratedListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseIdiomEmigratedListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // has another type.
    target.rcyIdiomEmigrated = Utils.findRequiredViewAsType(source, R.id.rcy_idiom_emigrated, "field 'rcyIdiomEmigrated'", RecyclerView.class);
    target.ivChineseIdiomEmigratedBack = Utils.findRequiredViewAsType(source, R.id.iv_chinese_idiom_emigrated_back, "field 'ivChineseIdiomEmigratedBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.rcyIdiomEmigrated = null;
    target.ivChineseIdiomEmigratedBack = null;

    this.target = null;
  }
}
