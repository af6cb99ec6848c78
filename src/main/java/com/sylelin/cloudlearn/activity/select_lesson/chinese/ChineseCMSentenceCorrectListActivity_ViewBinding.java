/*
 * Binds the back image, the list and the title text of ChineseCMSentenceCorrectListActivity to its
 * fields, and clears them on unbind. Each lookup throws if its id is missing from source or the
 * view has another type. unbind works once, then throws because the target is null.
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

public class ChineseCMSentenceCorrectListActivity_ViewBinding<T extends ChineseCMSentenceCorrectListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMSentenceCorrectListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvChineseCmsentenceCorrect = Utils.findRequiredViewAsType(source, R.id.lv_chinese_cmsentence_correct, "field 'lvChineseCmsentenceCorrect'", ListView.class);
    target.tvChineseCorrectTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_correct_title, "field 'tvChineseCorrectTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call stops here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvChineseCmsentenceCorrect = null;
    target.tvChineseCorrectTitle = null;

    this.target = null;
  }
}
