/*
 * Connects the hearing-test screen's views to its fields. The constructor looks up each id in the
 * given root view and stores the result in the matching field of the target, and unbind later
 * clears those same fields. The constructor must run on the UI thread after the layout is
 * inflated, because Utils.findRequiredView and findRequiredViewAsType throw an exception naming
 * the field when an id is absent or has the wrong type.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishHearingTestActivity_ViewBinding<T extends EnglishHearingTestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishHearingTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is taken as a plain View, so no type check is made, unlike every other field here.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvEnglishHearingSubmit = Utils.findRequiredViewAsType(source, R.id.tv_english_hearing_submit, "field 'tvEnglishHearingSubmit'", TextView.class);
    target.tvEnglishHearingClock = Utils.findRequiredViewAsType(source, R.id.tv_english_hearing_clock, "field 'tvEnglishHearingClock'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_english_hearing_test_play, "field 'ivPlay'", ImageView.class);
    target.tvEnglishHearingTestTime = Utils.findRequiredViewAsType(source, R.id.tv_english_hearing_test_time, "field 'tvEnglishHearingTestTime'", TextView.class);
    target.seekbarEnglishHearingTest = Utils.findRequiredViewAsType(source, R.id.seekbar_english_hearing_test, "field 'seekbarEnglishHearingTest'", SeekBar.class);
    target.rlEnglishHearingSeekBar = Utils.findRequiredViewAsType(source, R.id.rl_english_hearing_seekBar, "field 'rlEnglishHearingSeekBar'", RelativeLayout.class);
    target.recycleEnglishHearingTest = Utils.findRequiredViewAsType(source, R.id.recycle_english_hearing_test, "field 'recycleEnglishHearingTest'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.tvEnglishHearingSubmit = null;
    target.tvEnglishHearingClock = null;
    target.ivPlay = null;
    target.tvEnglishHearingTestTime = null;
    target.seekbarEnglishHearingTest = null;
    target.rlEnglishHearingSeekBar = null;
    target.recycleEnglishHearingTest = null;

    // Dropping the target reference last is what lets the null check above detect repeated calls.
    this.target = null;
  }
}
