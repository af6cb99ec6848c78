/*
 * Connects an inflated view tree to the detail screen's widget fields, and later releases them.
 * The constructor looks up each id under the given root view and writes the match into the
 * matching field of the target. unbind writes null into the same fields and drops the target, so
 * it can run only once per binding.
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

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.RingProgressView;

public class XueXiJiHuaDataActivity_ViewBinding<T extends XueXiJiHuaDataActivity> implements Unbinder {
  /**
   * Holds the screen whose fields are filled. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public XueXiJiHuaDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTbjcBack = Utils.findRequiredViewAsType(source, R.id.iv_tbjc_back, "field 'ivTbjcBack'", ImageView.class);
    target.ivXuexijihuaMore = Utils.findRequiredViewAsType(source, R.id.iv_xuexijihua_more, "field 'ivXuexijihuaMore'", ImageView.class);
    target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
    target.ringProgressXxjh = Utils.findRequiredViewAsType(source, R.id.ringProgress_xuexijihua_data, "field 'ringProgressXxjh'", RingProgressView.class);
    target.tvStudyCourseName = Utils.findRequiredViewAsType(source, R.id.tv_study_course_name, "field 'tvStudyCourseName'", TextView.class);
    target.radiobtnMyKechengjieshao = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_kechengjieshao, "field 'radiobtnMyKechengjieshao'", RadioButton.class);
    // The four v_ views are kept as plain View with no cast, so any widget type in the layout is
    // accepted for them.
    target.vMyKechengjieshao = Utils.findRequiredView(source, R.id.v_my_kechengjieshao, "field 'vMyKechengjieshao'");
    target.radiobtnMyMulu = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_mulu, "field 'radiobtnMyMulu'", RadioButton.class);
    target.vMyMulu = Utils.findRequiredView(source, R.id.v_my_mulu, "field 'vMyMulu'");
    target.radiobtnMyPingjia = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_pingjia, "field 'radiobtnMyPingjia'", RadioButton.class);
    target.vMyPingjia = Utils.findRequiredView(source, R.id.v_my_pingjia, "field 'vMyPingjia'");
    target.radiobtnMyLaoshi = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_laoshi, "field 'radiobtnMyLaoshi'", RadioButton.class);
    target.vMyLaoshi = Utils.findRequiredView(source, R.id.v_my_laoshi, "field 'vMyLaoshi'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvXuexijihuaRate = Utils.findRequiredViewAsType(source, R.id.tv_xuexijihua_rate, "field 'tvXuexijihuaRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or a call after the target was cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTbjcBack = null;
    target.ivXuexijihuaMore = null;
    target.ivCourseImg = null;
    target.ringProgressXxjh = null;
    target.tvStudyCourseName = null;
    target.radiobtnMyKechengjieshao = null;
    target.vMyKechengjieshao = null;
    target.radiobtnMyMulu = null;
    target.vMyMulu = null;
    target.radiobtnMyPingjia = null;
    target.vMyPingjia = null;
    target.radiobtnMyLaoshi = null;
    target.vMyLaoshi = null;
    target.llContent = null;
    target.tvXuexijihuaRate = null;

    // Dropped last so the screen can be collected and the check above catches repeat calls.
    this.target = null;
  }
}
