/*
 * Connects the views of the English synchronous lesson screen to fields of its activity, and later
 * disconnects them. The constructor looks up each view by its layout id inside the given root view
 * and stores it on the target. findRequiredViewAsType also checks the view's class. unbind then
 * sets every one of those fields to null and drops the target, so a second unbind fails. The
 * binding is marked for the UI thread, and source must already contain every listed id.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishSynchronousLessonActivity_ViewBinding<T extends EnglishSynchronousLessonActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public EnglishSynchronousLessonActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is bound as a plain View with no type check; the quoted field name is used in the
    // error raised when the id is missing from source.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivLast = Utils.findRequiredViewAsType(source, R.id.iv_last, "field 'ivLast'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.ivSynchronousMore = Utils.findRequiredViewAsType(source, R.id.iv_synchronous_more, "field 'ivSynchronousMore'", ImageView.class);
    target.tvSynchronousName = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_name, "field 'tvSynchronousName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.lvEnglishSynchronousContext = Utils.findRequiredViewAsType(source, R.id.lv_english_synchronous_context, "field 'lvEnglishSynchronousContext'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleView = null;
    target.back = null;
    target.ivPlay = null;
    target.ivLast = null;
    target.ivNext = null;
    target.ivSynchronousMore = null;
    target.tvSynchronousName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.seekbar = null;
    target.lvEnglishSynchronousContext = null;

    // Clearing the target last makes the next unbind throw instead of silently nulling the fields
    // again.
    this.target = null;
  }
}
