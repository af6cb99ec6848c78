/*
 * Binds the back button, list view and title text of the classical list screen into the activity's
 * fields, and clears them on unbind. Each lookup is required, so a layout missing one of the ids
 * throws during binding. unbind can run only once: it nulls target, and a second call throws.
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

public class ChineseClassicalListActivity_ViewBinding<T extends ChineseClassicalListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseClassicalListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvChineseWritingSkill = Utils.findRequiredViewAsType(source, R.id.lv_chinese_writing_skill, "field 'lvChineseWritingSkill'", ListView.class);
    target.tvChineseWritingTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_writing_title, "field 'tvChineseWritingTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvChineseWritingSkill = null;
    target.tvChineseWritingTitle = null;

    this.target = null;
  }
}
