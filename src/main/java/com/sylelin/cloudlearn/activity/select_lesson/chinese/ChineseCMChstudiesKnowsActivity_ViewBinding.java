/*
 * Binds the five views of ChineseCMChstudiesKnowsActivity from a root view into the activity's
 * fields, and clears them again on unbind. The constructor looks up each view by its resource id
 * and casts it to the field's type. unbind nulls every field and then drops the target, so calling
 * it a second time fails.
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

public class ChineseCMChstudiesKnowsActivity_ViewBinding<T extends ChineseCMChstudiesKnowsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChstudiesKnowsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is of another type. The quoted
    // text names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.timercountdownview = Utils.findRequiredViewAsType(source, R.id.timercountdownview, "field 'timercountdownview'", TimerCountdownView.class);
    target.tvChineseCmKnowTimer = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_know_timer, "field 'tvChineseCmKnowTimer'", TextView.class);
    target.vpCmchstudiesKnows = Utils.findRequiredViewAsType(source, R.id.vp_cmchstudies_knows, "field 'vpCmchstudiesKnows'", ViewPager.class);
    target.tvChineseCmKnowTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_know_title, "field 'tvChineseCmKnowTitle'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once, so a repeat call is rejected rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.timercountdownview = null;
    target.tvChineseCmKnowTimer = null;
    target.vpCmchstudiesKnows = null;
    target.tvChineseCmKnowTitle = null;

    this.target = null;
  }
}
