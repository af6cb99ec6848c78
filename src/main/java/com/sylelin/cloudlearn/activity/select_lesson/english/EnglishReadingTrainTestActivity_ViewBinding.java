package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * Looks up each bound view by id in the given source view and stores it in the matching field of
 * the target activity. A missing id or a view of the wrong type fails at once in Butter Knife's
 * Utils, and the message names the field. unbind() clears those five fields and drops the target,
 * so calling it a second time throws IllegalStateException.
 */
public class EnglishReadingTrainTestActivity_ViewBinding<T extends EnglishReadingTrainTestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishReadingTrainTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvReadingSubmit = Utils.findRequiredViewAsType(source, R.id.tv_reading_submit, "field 'tvReadingSubmit'", TextView.class);
    target.tvEnglishReadingClock = Utils.findRequiredViewAsType(source, R.id.tv_english_reading_clock, "field 'tvEnglishReadingClock'", TextView.class);
    target.recycleReadingTest = Utils.findRequiredViewAsType(source, R.id.recycle_reading_test, "field 'recycleReadingTest'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.tvReadingSubmit = null;
    target.tvEnglishReadingClock = null;
    target.recycleReadingTest = null;

    this.target = null;
  }
}
