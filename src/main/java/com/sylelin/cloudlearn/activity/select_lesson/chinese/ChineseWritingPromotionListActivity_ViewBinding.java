/*
 * Connects the writing-training list activity's back icon, ListView and title TextView to the
 * views with matching ids under the given root view, and clears all three on unbind.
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

public class ChineseWritingPromotionListActivity_ViewBinding<T extends ChineseWritingPromotionListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseWritingPromotionListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here instead of
    // leaving a null field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvChineseWritingSkill = Utils.findRequiredViewAsType(source, R.id.lv_chinese_writing_skill, "field 'lvChineseWritingSkill'", ListView.class);
    target.tvChineseWritingTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_writing_title, "field 'tvChineseWritingTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvChineseWritingSkill = null;
    target.tvChineseWritingTitle = null;

    this.target = null;
  }
}
