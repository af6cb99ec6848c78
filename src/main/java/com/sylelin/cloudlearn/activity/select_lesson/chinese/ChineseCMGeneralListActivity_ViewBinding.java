/*
 * Binds three views from a layout to ChineseCMGeneralListActivity and later releases them. The
 * constructor finds the back icon, the title text and the grid by id under source and stores each
 * in the activity's fields. unbind clears those fields and drops the target, so the bindings can
 * be released only once.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMGeneralListActivity_ViewBinding<T extends ChineseCMGeneralListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMGeneralListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so a layout mismatch fails during binding.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvChineseCmgeneralTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cmgeneral_title, "field 'tvChineseCmgeneralTitle'", TextView.class);
    target.gvChineseCmgeneral = Utils.findRequiredViewAsType(source, R.id.gv_chinese_cmgeneral, "field 'gvChineseCmgeneral'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvChineseCmgeneralTitle = null;
    target.gvChineseCmgeneral = null;

    // Dropping the target is what makes a repeated unbind throw instead of nulling fields again.
    this.target = null;
  }
}
