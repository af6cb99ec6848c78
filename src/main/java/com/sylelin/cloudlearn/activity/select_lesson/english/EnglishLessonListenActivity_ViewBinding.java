/*
 * Binds the listen activity's seven view fields to views looked up by id in the given source view,
 * and clears them again on unbind. Each lookup is required, so a missing id or a view of the wrong
 * type fails in Utils, and the error message names the field.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishLessonListenActivity_ViewBinding<T extends EnglishLessonListenActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishLessonListenActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is kept as a plain View, so no type check is made for it.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.tvRecordAgain = Utils.findRequiredViewAsType(source, R.id.tv_record_listen_again, "field 'tvRecordAgain'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.ivRecord = null;
    target.tvRecordAgain = null;
    target.ivPlay = null;
    target.tvTime = null;
    target.seekbar = null;

    this.target = null;
  }
}
