/*
 * Looks up the views of the class data screen inside a given root view and stores each one in the
 * matching field of the target activity, then clears them again on unbind. The constructor fills
 * fourteen fields, and unbind nulls the same fourteen and drops the target, so a second unbind
 * call fails. The constructor must run on the UI thread after a layout holding every listed id has
 * been inflated.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.sylelin.cloudlearn.R;

public class ZaiXianBanJiDataActivity_ViewBinding<T extends ZaiXianBanJiDataActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled; unbind sets it to null, which marks this binding
   * as spent.
   */
  protected T target;

  @UiThread
  public ZaiXianBanJiDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the given class, so a layout missing any of these ids stops binding at
    // that line.
    target.ivZxbjBack = Utils.findRequiredViewAsType(source, R.id.iv_zxbj_back, "field 'ivZxbjBack'", ImageView.class);
    target.tvAddAll = Utils.findRequiredViewAsType(source, R.id.tv_add_all, "field 'tvAddAll'", TextView.class);
    target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
    target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
    target.tvStudyCourseName = Utils.findRequiredViewAsType(source, R.id.tv_study_course_name, "field 'tvStudyCourseName'", TextView.class);
    target.tvStudyCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_study_comments_num, "field 'tvStudyCommentsNum'", TextView.class);
    target.radiobtnMyBanjijieshao = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_banjijieshao, "field 'radiobtnMyBanjijieshao'", RadioButton.class);
    // These three are stored as plain View with no type check, unlike the typed lookups around
    // them.
    target.vMyKechengjieshao = Utils.findRequiredView(source, R.id.v_my_kechengjieshao, "field 'vMyKechengjieshao'");
    target.radiobtnMyPingjia = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_pingjia, "field 'radiobtnMyPingjia'", RadioButton.class);
    target.vMyPingjia = Utils.findRequiredView(source, R.id.v_my_pingjia, "field 'vMyPingjia'");
    target.radiobtnMyLaoshi = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_laoshi, "field 'radiobtnMyLaoshi'", RadioButton.class);
    target.vMyLaoshi = Utils.findRequiredView(source, R.id.v_my_laoshi, "field 'vMyLaoshi'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ratingBar_BJ = Utils.findRequiredViewAsType(source, R.id.ratingBar_banjixiangqing, "field 'ratingBar_BJ'", ScaleRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or any call after the target was cleared, throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivZxbjBack = null;
    target.tvAddAll = null;
    target.ivCourseImg = null;
    target.tvStudyNum = null;
    target.tvStudyCourseName = null;
    target.tvStudyCommentsNum = null;
    target.radiobtnMyBanjijieshao = null;
    target.vMyKechengjieshao = null;
    target.radiobtnMyPingjia = null;
    target.vMyPingjia = null;
    target.radiobtnMyLaoshi = null;
    target.vMyLaoshi = null;
    target.llContent = null;
    target.ratingBar_BJ = null;

    this.target = null;
  }
}
