/*
 * Finds the back icon, poem list and title views by id in a given root view, stores them in the
 * target activity's fields, and sets those fields to null again in unbind.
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

public class ChinesePoetryPromotionMpListActivity_ViewBinding<T extends ChinesePoetryPromotionMpListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChinesePoetryPromotionMpListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given type, and
    // names the field in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvChinesePoetry = Utils.findRequiredViewAsType(source, R.id.lv_chinese_poetry, "field 'lvChinesePoetry'", ListView.class);
    target.chinesePoetryTitle = Utils.findRequiredViewAsType(source, R.id.chinese_poetry_title, "field 'chinesePoetryTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvChinesePoetry = null;
    target.chinesePoetryTitle = null;

    // Dropping the reference lets the activity be released and marks these bindings as cleared.
    this.target = null;
  }
}
