/*
 * Looks up the four views of the drill screen by id, including the countdown view and the pager,
 * stores them in the activity, and clears them again on unbind.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.TimerCountdownView;

public class ChineseCMChineseDrillActivity_ViewBinding<T extends ChineseCMChineseDrillActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChineseDrillActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, and the quoted
    // field name labels that failure.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.timercountdownview = Utils.findRequiredViewAsType(source, R.id.timercountdownview, "field 'timercountdownview'", TimerCountdownView.class);
    target.tvChineseCmChineseDrillTimer = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_chinese_drill_timer, "field 'tvChineseCmChineseDrillTimer'", TextView.class);
    target.vpCmChineseDrill = Utils.findRequiredViewAsType(source, R.id.vp_cm_chinese_drill, "field 'vpCmChineseDrill'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on the activity's view fields are null, so they may be used only between binding
    // and unbind.
    target.back = null;
    target.timercountdownview = null;
    target.tvChineseCmChineseDrillTimer = null;
    target.vpCmChineseDrill = null;

    this.target = null;
  }
}
