/*
 * Attaches the video screen's player and back icon to its fields by id, and unbind detaches them
 * again. If either id is missing from the layout, or the view is of a different type, the
 * constructor throws and names the field.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class ChineseCMChineseSpecoalistActivity_ViewBinding<T extends ChineseCMChineseSpecoalistActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChineseSpecoalistActivity_ViewBinding(T target, View source) {  
    this.target = target;

    target.videoplayerReadingVideo = Utils.findRequiredViewAsType(source, R.id.videoplayer_reading_video, "field 'videoplayerReadingVideo'", JCVideoPlayerStandard.class);
    target.ivChineseSpecoalistBack = Utils.findRequiredViewAsType(source, R.id.iv_chinese_specoalist_back, "field 'ivChineseSpecoalistBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoplayerReadingVideo = null;
    target.ivChineseSpecoalistBack = null;

    this.target = null;
  }
}
