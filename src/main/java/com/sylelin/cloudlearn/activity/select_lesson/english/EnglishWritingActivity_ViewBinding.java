/*
 * Binds the player, the back icon and two text views of the writing video layout to an
 * EnglishWritingActivity's fields by resource id. unbind clears those fields again. A missing
 * view, or one of the wrong class, makes the constructor throw with the field name in the message.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class EnglishWritingActivity_ViewBinding<T extends EnglishWritingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishWritingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The player must be a JCVideoPlayerStandard in the layout, because the activity reads its
    // thumbImageView.
    target.videoplayerWriting = Utils.findRequiredViewAsType(source, R.id.videoplayer_writing, "field 'videoplayerWriting'", JCVideoPlayerStandard.class);
    target.ivEnglishWritingBack = Utils.findRequiredViewAsType(source, R.id.iv_english_writing_back, "field 'ivEnglishWritingBack'", ImageView.class);
    target.tvWritingVideoName = Utils.findRequiredViewAsType(source, R.id.tv_writing_video_name, "field 'tvWritingVideoName'", TextView.class);
    target.tvWritingVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_writing_video_time, "field 'tvWritingVideoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoplayerWriting = null;
    target.ivEnglishWritingBack = null;
    target.tvWritingVideoName = null;
    target.tvWritingVideoTime = null;

    // After this, the binding no longer holds the activity.
    this.target = null;
  }
}
