/*
 * Finds the back image and the video player by id for CYDKVideoActivity and sets its fields;
 * unbind sets both to null and throws if called twice.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class CYDKVideoActivity_ViewBinding<T extends CYDKVideoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CYDKVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong type throws at bind time.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.videoplayerCydkVideo = Utils.findRequiredViewAsType(source, R.id.videoplayer_cydk_video, "field 'videoplayerCydkVideo'", JCVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.videoplayerCydkVideo = null;

    this.target = null;
  }
}
