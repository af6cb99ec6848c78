/*
 * Binds the main activity's back icon, header layout, TabLayout and ViewPager by id from a source
 * view, and clears them again on unbind. findRequiredViewAsType throws when a required id is
 * absent or the view is of another type, naming the field. unbind nulls all four fields and the
 * target, so calling it twice throws IllegalStateException.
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

public class ChinesePoetryBasicsMainActivity_ViewBinding<T extends ChinesePoetryBasicsMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChinesePoetryBasicsMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.chinesePoetryTab = Utils.findRequiredViewAsType(source, R.id.chinese_poetry_tab, "field 'chinesePoetryTab'", TabLayout.class);
    target.chinesePoetryViewpage = Utils.findRequiredViewAsType(source, R.id.chinese_poetry_viewpage, "field 'chinesePoetryViewpage'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.relHead = null;
    target.chinesePoetryTab = null;
    target.chinesePoetryViewpage = null;

    this.target = null;
  }
}
