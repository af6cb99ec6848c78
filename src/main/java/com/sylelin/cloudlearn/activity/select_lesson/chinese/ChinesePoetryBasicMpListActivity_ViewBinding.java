/*
 * Finds the back button, poem list and title views of a ChinesePoetryBasicMpListActivity in the
 * source view and stores them in the activity's fields. unbind nulls those fields and the target.
 * The activity's initView and setListener read these fields, so binding must happen before them.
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

public class ChinesePoetryBasicMpListActivity_ViewBinding<T extends ChinesePoetryBasicMpListActivity>
    implements Unbinder {
  protected T target;

  @UiThread
  public ChinesePoetryBasicMpListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvChinesePoetry = Utils.findRequiredViewAsType(source, R.id.lv_chinese_poetry, "field 'lvChinesePoetry'", ListView.class);
    target.chinesePoetryTitle = Utils.findRequiredViewAsType(source, R.id.chinese_poetry_title, "field 'chinesePoetryTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvChinesePoetry = null;
    target.chinesePoetryTitle = null;

    this.target = null;
  }
}
