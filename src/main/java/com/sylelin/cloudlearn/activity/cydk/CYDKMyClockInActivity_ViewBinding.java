/*
 * Binds the views of the clock-in entry screen into the fields of a CYDKMyClockInActivity, and
 * later clears them. The constructor must run after the layout holding these ids is inflated into
 * source, since every lookup is required. unbind sets each bound field back to null and then drops
 * the target, so it can succeed only once.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * target refers to the activity being filled. It is null once unbind has run, which is how a
 * repeated unbind is detected.
 */
public class CYDKMyClockInActivity_ViewBinding<T extends CYDKMyClockInActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CYDKMyClockInActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each call takes the view with the given id from source and casts it to the stated class. The
    // quoted field name appears in the error when the id is absent or the type does not match.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_cydk_clock_in_back, "field 'ivBack'", ImageView.class);
    target.tvCydkJoinInSubmit = Utils.findRequiredViewAsType(source, R.id.tv_cydk_join_in_submit, "field 'tvCydkJoinInSubmit'", TextView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.rlClockInImage = Utils.findRequiredViewAsType(source, R.id.rl_clock_in_image, "field 'rlClockInImage'", RelativeLayout.class);
    target.ivClockIn = Utils.findRequiredViewAsType(source, R.id.iv_clock_in, "field 'ivClockIn'", ImageView.class);
    target.ivClockInDelete = Utils.findRequiredViewAsType(source, R.id.iv_clock_in_delete, "field 'ivClockInDelete'", ImageView.class);
    target.ivClockInBg = Utils.findRequiredViewAsType(source, R.id.iv_clock_in_bg, "field 'ivClockInBg'", ImageView.class);
    target.rlClockInGrade = Utils.findRequiredViewAsType(source, R.id.rl_clock_in_grade, "field 'rlClockInGrade'", RelativeLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The field named tvClockInAddress is bound to an EditText, so the user can edit it, while
    // address is a TextView.
    target.tvClockInAddress = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_address, "field 'tvClockInAddress'", EditText.class);
    target.rlClockInAddress = Utils.findRequiredViewAsType(source, R.id.rl_clock_in_address, "field 'rlClockInAddress'", RelativeLayout.class);
    target.tvCydkGradeMore = Utils.findRequiredViewAsType(source, R.id.tv_cydk_grade_more, "field 'tvCydkGradeMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws instead of silently doing nothing, because target was cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from holding its view tree after unbind. Code
    // that reads these fields afterwards gets null.
    target.ivBack = null;
    target.tvCydkJoinInSubmit = null;
    target.relHead = null;
    target.edtContent = null;
    target.rlClockInImage = null;
    target.ivClockIn = null;
    target.ivClockInDelete = null;
    target.ivClockInBg = null;
    target.rlClockInGrade = null;
    target.address = null;
    target.tvClockInAddress = null;
    target.rlClockInAddress = null;
    target.tvCydkGradeMore = null;

    // The binding releases its own reference last, after the fields have been cleared through it.
    this.target = null;
  }
}
