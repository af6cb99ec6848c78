/*
 * Binds the four @BindView fields of the video activity to views found under a source view and
 * clears them on unbind. Each lookup checks both that the id exists and that the view has the
 * expected class, so a mismatched layout fails in the constructor.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class EnglishReadingVideoActivity_ViewBinding<T extends EnglishReadingVideoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishReadingVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The player view must be a JCVideoPlayerStandard or a subclass, or binding fails.
    target.videoplayerReadingVideo = Utils.findRequiredViewAsType(source, R.id.videoplayer_reading_video, "field 'videoplayerReadingVideo'", JCVideoPlayerStandard.class);
    target.tvReadingVideoName = Utils.findRequiredViewAsType(source, R.id.tv_reading_video_name, "field 'tvReadingVideoName'", TextView.class);
    target.ivEnglishReadingBack = Utils.findRequiredViewAsType(source, R.id.iv_english_reading_back, "field 'ivEnglishReadingBack'", ImageView.class);
    target.lvEnglishReadingVideo = Utils.findRequiredViewAsType(source, R.id.lv_english_reading_video, "field 'lvEnglishReadingVideo'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise clear an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoplayerReadingVideo = null;
    target.tvReadingVideoName = null;
    target.ivEnglishReadingBack = null;
    target.lvEnglishReadingVideo = null;

    // Releasing the target marks this binding as cleared for the check above.
    this.target = null;
  }
}
