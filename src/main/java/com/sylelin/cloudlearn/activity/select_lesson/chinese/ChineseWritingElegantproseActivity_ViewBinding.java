/*
 * Connects a ChineseWritingElegantproseActivity to its views. The constructor looks up the back
 * image, the tab layout and the view pager under source by id and stores them in the target's
 * fields. unbind nulls those fields and drops the target. Each lookup is required and checked
 * against the expected widget type, and unbind may succeed only once per binding.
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

public class ChineseWritingElegantproseActivity_ViewBinding<T extends ChineseWritingElegantproseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseWritingElegantproseActivity_ViewBinding(T target, View source) {
    // The target is kept so that unbind can later clear the same instance's fields.
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.chineseElegantproseTab = Utils.findRequiredViewAsType(source, R.id.chinese_elegantprose_tab, "field 'chineseElegantproseTab'", TabLayout.class);
    target.chineseElegantproseViewpage = Utils.findRequiredViewAsType(source, R.id.chinese_elegantprose_viewpage, "field 'chineseElegantproseViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.chineseElegantproseTab = null;
    target.chineseElegantproseViewpage = null;

    // Clearing target last is what makes the guard above fire on any repeated call.
    this.target = null;
  }
}
