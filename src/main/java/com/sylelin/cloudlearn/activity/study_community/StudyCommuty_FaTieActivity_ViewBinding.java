/*
 * Connects the activity's view fields to its layout and later releases them. The constructor looks
 * up each id under the source view and assigns the view to the matching package-private field of
 * the target; unbind sets those fields back to null and drops the target.
 */
package com.sylelin.cloudlearn.activity.study_community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class StudyCommuty_FaTieActivity_ViewBinding<T extends StudyCommuty_FaTieActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StudyCommuty_FaTieActivity_ViewBinding(T target, View source) {
    // The target is kept so that unbind can reach the same fields later.
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is missing, so a layout
    // without one of these views stops binding here; titleView stays a plain View, while the
    // others are cast to the given classes.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_fatie_send, "field 'tvSend'", TextView.class);
    target.llSelectGroup = Utils.findRequiredViewAsType(source, R.id.ll_fatie_group, "field 'llSelectGroup'", LinearLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_fatie_group, "field 'tvGroupName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_fatie_name, "field 'edtName'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_fatie_content, "field 'edtContent'", EditText.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.rcl_fatie_images, "field 'imageList'", RecyclerView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_fatie_photo, "field 'rlPhoto'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.tvSend = null;
    target.llSelectGroup = null;
    target.tvGroupName = null;
    target.edtName = null;
    target.edtContent = null;
    target.imageList = null;
    target.rlPhoto = null;

    // Clearing target last both releases the activity and marks this binding as spent.
    this.target = null;
  }
}
