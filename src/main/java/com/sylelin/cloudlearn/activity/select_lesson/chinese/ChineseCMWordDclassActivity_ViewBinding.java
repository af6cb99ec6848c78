/*
 * Binds the word-class activity's back icon, tab bar and pager to their layout ids, and nulls them
 * in unbind. The target is dropped last, which limits each binding to a single release.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMWordDclassActivity_ViewBinding<T extends ChineseCMWordDclassActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMWordDclassActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws, naming the quoted field, when the id is absent or the view's type does
    // not match.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.chineseCmWordTab = Utils.findRequiredViewAsType(source, R.id.chinese_cm_word_tab, "field 'chineseCmWordTab'", TabLayout.class);
    target.chineseCmWordViewpage = Utils.findRequiredViewAsType(source, R.id.chinese_cm_word_viewpage, "field 'chineseCmWordViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.chineseCmWordTab = null;
    target.chineseCmWordViewpage = null;

    this.target = null;
  }
}
