/*
 * Wires the activity's eleven @BindView fields to views. The constructor finds each id in source
 * and casts it to the field's type. unbind sets every field back to null and then drops target, so
 * it can run only once.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class PublishCourseAffordActivity_ViewBinding<T extends PublishCourseAffordActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or has another view type; the
   * quoted field name is used in that error message.
   */
  @UiThread
  public PublishCourseAffordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lessonAffordBack = Utils.findRequiredViewAsType(source, R.id.lesson_afford_back, "field 'lessonAffordBack'", ImageView.class);
    target.courseAffordImg = Utils.findRequiredViewAsType(source, R.id.course_afford_img, "field 'courseAffordImg'", ImageView.class);
    target.courseAffordName = Utils.findRequiredViewAsType(source, R.id.course_afford_name, "field 'courseAffordName'", TextView.class);
    target.courseAffordTeacher = Utils.findRequiredViewAsType(source, R.id.course_afford_teacher, "field 'courseAffordTeacher'", TextView.class);
    target.courseAffordTime = Utils.findRequiredViewAsType(source, R.id.course_afford_time, "field 'courseAffordTime'", TextView.class);
    target.courseAffordNum = Utils.findRequiredViewAsType(source, R.id.course_afford_num, "field 'courseAffordNum'", TextView.class);
    target.radiobtnPublishCourseZhifubao = Utils.findRequiredViewAsType(source, R.id.radiobtn_publish_course_zhifubao, "field 'radiobtnPublishCourseZhifubao'", RadioButton.class);
    target.radiobtnPublishCourseWeixin = Utils.findRequiredViewAsType(source, R.id.radiobtn_publish_course_weixin, "field 'radiobtnPublishCourseWeixin'", RadioButton.class);
    target.radiobtnPublishCourseJinbi = Utils.findRequiredViewAsType(source, R.id.radiobtn_publish_course_jinbi, "field 'radiobtnPublishCourseJinbi'", RadioButton.class);
    target.publishCourseAffordRadiogroup = Utils.findRequiredViewAsType(source, R.id.publish_course_afford_radiogroup, "field 'publishCourseAffordRadiogroup'", RadioGroup.class);
    target.tvPublishCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_publish_course_pay, "field 'tvPublishCoursePay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind reaches this check, because target is cleared at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lessonAffordBack = null;
    target.courseAffordImg = null;
    target.courseAffordName = null;
    target.courseAffordTeacher = null;
    target.courseAffordTime = null;
    target.courseAffordNum = null;
    target.radiobtnPublishCourseZhifubao = null;
    target.radiobtnPublishCourseWeixin = null;
    target.radiobtnPublishCourseJinbi = null;
    target.publishCourseAffordRadiogroup = null;
    target.tvPublishCoursePay = null;

    // Clearing target stops the binding from holding the activity and makes any later unbind call
    // throw.
    this.target = null;
  }
}
