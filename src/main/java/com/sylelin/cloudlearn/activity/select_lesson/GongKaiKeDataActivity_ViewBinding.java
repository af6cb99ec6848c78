/*
 * Binds the views of a public-course screen layout onto fields of the activity by resource id, and
 * clears them again on unbind. The constructor looks up each view in the given source view and
 * stores it on the target, so the fields are usable only after it runs. Each unbind call nulls
 * those same fields and drops the target reference, so a second unbind call throws instead of
 * repeating the work.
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

public class GongKaiKeDataActivity_ViewBinding<T extends GongKaiKeDataActivity> implements Unbinder {
  /**
   * Holds the activity whose fields were filled, so unbind clears the same object; a null value
   * marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public GongKaiKeDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view is of another type, so the layout and these fields must change together.
    target.ivGkkBack = Utils.findRequiredViewAsType(source, R.id.iv_gkk_back, "field 'ivGkkBack'", ImageView.class);
    target.ivLikeCourse = Utils.findRequiredViewAsType(source, R.id.iv_like_course, "field 'ivLikeCourse'", ImageView.class);
    target.tvAddAll = Utils.findRequiredViewAsType(source, R.id.tv_add_all, "field 'tvAddAll'", TextView.class);
    target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
    target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
    target.tvStudyCourseName = Utils.findRequiredViewAsType(source, R.id.tv_study_course_name, "field 'tvStudyCourseName'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tvStudyTime'", TextView.class);
    target.tvStudyCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_study_course_price, "field 'tvStudyCoursePrice'", TextView.class);
    target.radiobtnMyKechengjieshao = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_kechengjieshao, "field 'radiobtnMyKechengjieshao'", RadioButton.class);
    // Plain lookups with no type check, because these two fields are typed as View.
    target.vMyKechengjieshao = Utils.findRequiredView(source, R.id.v_my_kechengjieshao, "field 'vMyKechengjieshao'");
    target.radiobtnMyLaoshi = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_laoshi, "field 'radiobtnMyLaoshi'", RadioButton.class);
    target.vMyLaoshi = Utils.findRequiredView(source, R.id.v_my_laoshi, "field 'vMyLaoshi'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against clearing twice: the target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGkkBack = null;
    target.ivLikeCourse = null;
    target.tvAddAll = null;
    target.ivCourseImg = null;
    target.tvStudyNum = null;
    target.tvStudyCourseName = null;
    target.tvStudyTime = null;
    target.tvStudyCoursePrice = null;
    target.radiobtnMyKechengjieshao = null;
    target.vMyKechengjieshao = null;
    target.radiobtnMyLaoshi = null;
    target.vMyLaoshi = null;
    target.llContent = null;

    // Dropping the reference lets the activity be collected and arms the guard above.
    this.target = null;
  }
}
