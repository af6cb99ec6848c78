/*
 * Binds the views of the brand teaching-aid detail screen into the fields of a
 * PinPaiJiaoFuDataActivity, and later releases them. The constructor looks up each view by id in
 * the given root view and writes it into the matching field of the target. unbind clears those
 * same fields and then the stored target. The two must be called in that order, and unbind may run
 * only once.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.CustomStarBarView;

/**
 * Implements the ButterKnife Unbinder, so the owner can drop every view reference the activity
 * holds once its layout is no longer needed.
 */
public class PinPaiJiaoFuDataActivity_ViewBinding<T extends PinPaiJiaoFuDataActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null after unbind, and that is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Every lookup here is required. If an id is missing from source, or the view has another type,
   * the lookup throws an exception naming the field from its description string. The layout and
   * this field list must therefore be kept in step.
   */
  @UiThread
  public PinPaiJiaoFuDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivPpjfBack = Utils.findRequiredViewAsType(source, R.id.iv_ppjf_back, "field 'ivPpjfBack'", ImageView.class);
    target.tvAddAll = Utils.findRequiredViewAsType(source, R.id.tv_add_all, "field 'tvAddAll'", TextView.class);
    target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
    target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
    target.tvStudyCourseName = Utils.findRequiredViewAsType(source, R.id.tv_study_course_name, "field 'tvStudyCourseName'", TextView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", CustomStarBarView.class);
    target.tvStudyCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_study_comments_num, "field 'tvStudyCommentsNum'", TextView.class);
    target.studyCoursePrice = Utils.findRequiredViewAsType(source, R.id.study_course_price, "field 'studyCoursePrice'", TextView.class);
    target.tvStudyCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_study_course_price, "field 'tvStudyCoursePrice'", TextView.class);
    target.radiobtnMyKechengjieshao = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_kechengjieshao, "field 'radiobtnMyKechengjieshao'", RadioButton.class);
    // The four indicator views under the tab buttons are fetched with no cast, so any view type in
    // the layout is accepted for them.
    target.vMyKechengjieshao = Utils.findRequiredView(source, R.id.v_my_kechengjieshao, "field 'vMyKechengjieshao'");
    target.radiobtnMyMulu = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_mulu, "field 'radiobtnMyMulu'", RadioButton.class);
    target.vMyMulu = Utils.findRequiredView(source, R.id.v_my_mulu, "field 'vMyMulu'");
    target.radiobtnMyPingjia = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_pingjia, "field 'radiobtnMyPingjia'", RadioButton.class);
    target.vMyPingjia = Utils.findRequiredView(source, R.id.v_my_pingjia, "field 'vMyPingjia'");
    target.radiobtnMyLaoshi = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_laoshi, "field 'radiobtnMyLaoshi'", RadioButton.class);
    target.vMyLaoshi = Utils.findRequiredView(source, R.id.v_my_laoshi, "field 'vMyLaoshi'");
    target.postRadioGroup = Utils.findRequiredViewAsType(source, R.id.post_radio_group, "field 'postRadioGroup'", RadioGroup.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivPpjfBack = null;
    target.tvAddAll = null;
    target.ivCourseImg = null;
    target.tvStudyNum = null;
    target.tvStudyCourseName = null;
    target.starBar = null;
    target.tvStudyCommentsNum = null;
    target.studyCoursePrice = null;
    target.tvStudyCoursePrice = null;
    target.radiobtnMyKechengjieshao = null;
    target.vMyKechengjieshao = null;
    target.radiobtnMyMulu = null;
    target.vMyMulu = null;
    target.radiobtnMyPingjia = null;
    target.vMyPingjia = null;
    target.radiobtnMyLaoshi = null;
    target.vMyLaoshi = null;
    target.postRadioGroup = null;
    target.llContent = null;

    // Dropping the target last marks this binding as used up.
    this.target = null;
  }
}
