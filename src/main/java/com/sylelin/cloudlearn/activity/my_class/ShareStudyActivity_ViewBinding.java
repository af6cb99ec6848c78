/*
 * Connects the @BindView fields of a ShareStudyActivity to the views of its layout and later
 * clears them. The constructor looks up each id under source and casts it to the field's type;
 * unbind nulls the same ten fields and then the target, so it can succeed only once.
 */
package com.sylelin.cloudlearn.activity.my_class;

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

public class ShareStudyActivity_ViewBinding<T extends ShareStudyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShareStudyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.info =
        Utils.findRequiredViewAsType(source, R.id.share_study_info_iv, "field 'info'", ImageView.class);
    target.buyCourse =
        Utils.findRequiredViewAsType(source, R.id.share_study_buyCourse_tv, "field 'buyCourse'", TextView.class);
    target.headimg_iv =
        Utils.findRequiredViewAsType(source, R.id.share_study_detail_head_iv, "field 'headimg_iv'", ImageView.class);
    target.username_tv =
        Utils.findRequiredViewAsType(source, R.id.share_study_detail_username_tv, "field 'username_tv'", TextView.class);
    target.date_tv =
        Utils.findRequiredViewAsType(source, R.id.share_study_detail_date_tv, "field 'date_tv'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.lvShareStudy =
        Utils.findRequiredViewAsType(source, R.id.lv_share_study, "field 'lvShareStudy'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.info = null;
    target.buyCourse = null;
    target.headimg_iv = null;
    target.username_tv = null;
    target.date_tv = null;
    target.ivPlay = null;
    target.tvTime = null;
    target.seekbar = null;
    target.lvShareStudy = null;

    // Dropping the target reference lets the activity be collected even if this binding object is
    // still held.
    this.target = null;
  }
}
