/*
 * Looks up the three views of the discriminate list screen by id and stores them in the activity's
 * fields, then clears them again on unbind.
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

public class ChineseCMChineseDiscriminateListActivity_ViewBinding<T extends ChineseCMChineseDiscriminateListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChineseDiscriminateListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, and the quoted
    // field name labels that failure.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvChineseWritingSkill = Utils.findRequiredViewAsType(source, R.id.lv_chinese_writing_skill, "field 'lvChineseWritingSkill'", ListView.class);
    target.tvChineseWritingTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_writing_title, "field 'tvChineseWritingTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvChineseWritingSkill = null;
    target.tvChineseWritingTitle = null;

    this.target = null;
  }
}
