/*
 * Binds the list screen's back image, list and title view from a root view, and clears them in
 * unbind. findRequiredViewAsType throws if an id is missing or the view's type does not match.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChinesePoetryReadingMpListActivity_ViewBinding<T extends ChinesePoetryReadingMpListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChinesePoetryReadingMpListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvChinesePoetry = Utils.findRequiredViewAsType(source, R.id.lv_chinese_poetry, "field 'lvChinesePoetry'", ListView.class);
    target.chinesePoetryTitle = Utils.findRequiredViewAsType(source, R.id.chinese_poetry_title, "field 'chinesePoetryTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target makes a second unbind call throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvChinesePoetry = null;
    target.chinesePoetryTitle = null;

    this.target = null;
  }
}
