/*
 * Connects a ChineseWritingElegantproseListActivity to its back image, passage list and title
 * text. The constructor looks each one up under source by id with a required, type-checked lookup
 * and stores it in the target. unbind nulls those fields and drops the target, and may succeed
 * only once.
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

public class ChineseWritingElegantproseListActivity_ViewBinding<T extends ChineseWritingElegantproseListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseWritingElegantproseListActivity_ViewBinding(T target, View source) {
    // The target is held so that unbind clears the same instance it bound.
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvChineseWritingSkill = Utils.findRequiredViewAsType(source, R.id.lv_chinese_writing_skill, "field 'lvChineseWritingSkill'", ListView.class);
    target.tvChineseWritingTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_writing_title, "field 'tvChineseWritingTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvChineseWritingSkill = null;
    target.tvChineseWritingTitle = null;

    // Clearing target last arms the guard above for any later call.
    this.target = null;
  }
}
