/*
 * Binds the list activity's back icon, ListView and title TextView by id from a source view, and
 * clears them on unbind. findRequiredViewAsType throws if an id is missing or its view has the
 * wrong type, naming the field in the message. unbind nulls the three fields and the stored
 * target. A second call therefore throws IllegalStateException.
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

public class ChinesePoetryBasicsListActivity_ViewBinding<T extends ChinesePoetryBasicsListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChinesePoetryBasicsListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvChinesePoetry = Utils.findRequiredViewAsType(source, R.id.lv_chinese_poetry, "field 'lvChinesePoetry'", ListView.class);
    target.chinesePoetryTitle = Utils.findRequiredViewAsType(source, R.id.chinese_poetry_title, "field 'chinesePoetryTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvChinesePoetry = null;
    target.chinesePoetryTitle = null;

    this.target = null;
  }
}
