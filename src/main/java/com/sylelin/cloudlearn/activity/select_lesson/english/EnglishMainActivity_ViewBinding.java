/*
 * Looks up the activity's six bound views by id inside a source view and assigns them to its
 * fields; unbind clears them again.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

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

public class EnglishMainActivity_ViewBinding<T extends EnglishMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field in the quoted string if the id is not
    // found, and the typed lookups also fail when the view has another type.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.english_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.english_viewpage, "field 'mViewPager'", ViewPager.class);
    target.lesssonChildSelect = Utils.findRequiredViewAsType(source, R.id.lessson_child_select, "field 'lesssonChildSelect'", TextView.class);
    target.selectBg = Utils.findRequiredView(source, R.id.select_bg, "field 'selectBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.lesssonChildSelect = null;
    target.selectBg = null;

    this.target = null;
  }
}
