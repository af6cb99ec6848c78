/*
 * Connects the writing-skill activity's back icon, TabLayout and ViewPager to the views with
 * matching ids under the given root view, and clears all three again on unbind.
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

public class ChineseWritingSkillMainActivity_ViewBinding<T extends ChineseWritingSkillMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseWritingSkillMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here instead of
    // leaving a null field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.chineseWritingTab = Utils.findRequiredViewAsType(source, R.id.chinese_writing_tab, "field 'chineseWritingTab'", TabLayout.class);
    target.chineseWritingViewpage = Utils.findRequiredViewAsType(source, R.id.chinese_writing_viewpage, "field 'chineseWritingViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.chineseWritingTab = null;
    target.chineseWritingViewpage = null;

    this.target = null;
  }
}
