/*
 * Connects the four views of the listening screen to the activity's @BindView fields and clears
 * them again on unbind.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class CYDKListenerActivity_ViewBinding<T extends CYDKListenerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CYDKListenerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from the layout or of the wrong type makes the
    // binding fail right away instead of leaving a null field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.ivPlay = null;
    target.tvTime = null;
    target.seekbar = null;

    this.target = null;
  }
}
