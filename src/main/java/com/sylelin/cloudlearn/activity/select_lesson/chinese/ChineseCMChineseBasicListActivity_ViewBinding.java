/*
 * Stores the back image and the grid view found in a root view into the target activity's fields,
 * and on unbind nulls both and releases the target. A missing id or a wrong view class throws
 * while binding, and a second unbind throws too.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMChineseBasicListActivity_ViewBinding<T extends ChineseCMChineseBasicListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChineseBasicListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.gvChineseWordBasic = Utils.findRequiredViewAsType(source, R.id.gv_chinese_word_basic, "field 'gvChineseWordBasic'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.gvChineseWordBasic = null;

    this.target = null;
  }
}
