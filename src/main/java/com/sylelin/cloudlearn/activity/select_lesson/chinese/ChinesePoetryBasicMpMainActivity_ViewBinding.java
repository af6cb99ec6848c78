/*
 * Finds the back button, header, tab layout and view pager of a ChinesePoetryBasicMpMainActivity
 * in the source view and stores them in the activity's fields. unbind nulls those four fields and
 * then the target. The activity's loadData uses the tab and pager fields, so binding must happen
 * before any response builds the tabs.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChinesePoetryBasicMpMainActivity_ViewBinding<T extends ChinesePoetryBasicMpMainActivity>
    implements Unbinder {
  protected T target;

  @UiThread
  public ChinesePoetryBasicMpMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.chinesePoetryTab = Utils.findRequiredViewAsType(source, R.id.chinese_poetry_tab, "field 'chinesePoetryTab'", TabLayout.class);
    target.chinesePoetryViewpage = Utils.findRequiredViewAsType(source, R.id.chinese_poetry_viewpage, "field 'chinesePoetryViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because the first unbind clears target, a second call throws instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.relHead = null;
    target.chinesePoetryTab = null;
    target.chinesePoetryViewpage = null;

    this.target = null;
  }
}
