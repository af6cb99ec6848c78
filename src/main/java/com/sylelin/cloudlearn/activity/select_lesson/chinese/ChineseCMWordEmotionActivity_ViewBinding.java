/*
 * Looks up the back image, tab layout and pager in the source view by id and assigns them to the
 * activity's fields. unbind clears those fields and the stored target so this object no longer
 * references the activity.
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

public class ChineseCMWordEmotionActivity_ViewBinding<T extends ChineseCMWordEmotionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMWordEmotionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is used in the exception findRequiredViewAsType throws if the
    // id is missing or the view has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.chineseCmWordTab = Utils.findRequiredViewAsType(source, R.id.chinese_cm_word_tab, "field 'chineseCmWordTab'", TabLayout.class);
    target.chineseCmWordViewpage = Utils.findRequiredViewAsType(source, R.id.chinese_cm_word_viewpage, "field 'chineseCmWordViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.chineseCmWordTab = null;
    target.chineseCmWordViewpage = null;

    this.target = null;
  }
}
