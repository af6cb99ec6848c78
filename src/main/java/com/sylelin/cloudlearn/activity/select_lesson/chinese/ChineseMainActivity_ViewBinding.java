/*
 * Connects the views of a ChineseMainActivity layout to the activity's fields and later
 * disconnects them. The constructor finds each view in the source view by id, checks its type and
 * assigns it to the target. unbind sets the same five fields to null and then clears the target,
 * so it can succeed only once per binding.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseMainActivity_ViewBinding<T extends ChineseMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only to describe the field in the error ButterKnife raises
    // when a required view is missing or has the wrong type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lesssonChineseSelect = Utils.findRequiredViewAsType(source, R.id.lessson_chinese_select, "field 'lesssonChineseSelect'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.chinese_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.chinese_viewpage, "field 'mViewPager'", ViewPager.class);
    // selectBg is fetched as a plain View, so no type check is made for it.
    target.selectBg = Utils.findRequiredView(source, R.id.select_bg, "field 'selectBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lesssonChineseSelect = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.selectBg = null;

    this.target = null;
  }
}
