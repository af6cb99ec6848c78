/*
 * Looks up the activity's three views by id inside the source view and stores them in the target's
 * fields, then clears them again in unbind. Each lookup is required: a missing id or a view of the
 * wrong type raises an error that names the field.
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

public class ChineseWritingSkillsListActivity_ViewBinding<T extends ChineseWritingSkillsListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseWritingSkillsListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvChineseWritingSkill = Utils.findRequiredViewAsType(source, R.id.lv_chinese_writing_skill, "field 'lvChineseWritingSkill'", ListView.class);
    target.tvChineseWritingTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_writing_title, "field 'tvChineseWritingTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once. It nulls target at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvChineseWritingSkill = null;
    target.tvChineseWritingTitle = null;

    this.target = null;
  }
}
