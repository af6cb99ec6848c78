/*
 * Binds the eleven views of the spoken-dialogue playback screen onto an
 * EnglishSpokenSitDiaActivity and later clears them. The constructor looks up each view by id
 * inside the source view and stores it into the matching field of the target. unbind reverses
 * this, and it can succeed only once per binding.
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

public class EnglishSpokenSitDiaActivity_ViewBinding<T extends EnglishSpokenSitDiaActivity> implements Unbinder {
  /**
   * Held until unbind so the same target can be cleared; it is null afterwards, which marks the
   * binding as used up.
   */
  protected T target;

  @UiThread
  public EnglishSpokenSitDiaActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout. The
    // typed lookups also throw when the view is not of the given class, so a layout change shows
    // up here rather than as a later null.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivSpokenPlay = Utils.findRequiredViewAsType(source, R.id.iv_spoken_play, "field 'ivSpokenPlay'", ImageView.class);
    target.ivSpokenLast = Utils.findRequiredViewAsType(source, R.id.iv_spoken_last, "field 'ivSpokenLast'", ImageView.class);
    target.ivSpokenNext = Utils.findRequiredViewAsType(source, R.id.iv_spoken_next, "field 'ivSpokenNext'", ImageView.class);
    target.ivSpokenMore = Utils.findRequiredViewAsType(source, R.id.iv_spoken_more, "field 'ivSpokenMore'", ImageView.class);
    target.tvSpokenStartTime = Utils.findRequiredViewAsType(source, R.id.tv_spoken_start_time, "field 'tvSpokenStartTime'", TextView.class);
    target.tvSpokenEndTime = Utils.findRequiredViewAsType(source, R.id.tv_spoken_end_time, "field 'tvSpokenEndTime'", TextView.class);
    target.seekbarSpoken = Utils.findRequiredViewAsType(source, R.id.seekbar_spoken, "field 'seekbarSpoken'", SeekBar.class);
    target.tvSpokenName = Utils.findRequiredViewAsType(source, R.id.tv_spoken_name, "field 'tvSpokenName'", TextView.class);
    target.lvEnglishSpokenContext = Utils.findRequiredViewAsType(source, R.id.lv_english_spoken_context, "field 'lvEnglishSpokenContext'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the null check and the clearing work on one reference.
    T target = this.target;
    // A second call to unbind ends here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the references lets the views be collected even if the activity object outlives its
    // layout.
    target.titleView = null;
    target.back = null;
    target.ivSpokenPlay = null;
    target.ivSpokenLast = null;
    target.ivSpokenNext = null;
    target.ivSpokenMore = null;
    target.tvSpokenStartTime = null;
    target.tvSpokenEndTime = null;
    target.seekbarSpoken = null;
    target.tvSpokenName = null;
    target.lvEnglishSpokenContext = null;

    this.target = null;
  }
}
