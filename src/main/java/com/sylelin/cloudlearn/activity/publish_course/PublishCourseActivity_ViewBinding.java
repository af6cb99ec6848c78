/*
 * ButterKnife binding for PublishCourseActivity. The constructor looks up each of the eleven
 * annotated views in the source view by id and stores it in the activity's matching field. unbind
 * clears those fields, and the binding holds the activity in target between the two calls, so
 * unbind can run only once.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class PublishCourseActivity_ViewBinding<T extends PublishCourseActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  protected T target;

  @UiThread
  public PublishCourseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes the id, a description naming the field for the error message and the
    // expected class, and throws instead of leaving the field null when the view is missing or has
    // another type.
    target.publishCourseBack = Utils.findRequiredViewAsType(source, R.id.publish_course_back, "field 'publishCourseBack'", ImageView.class);
    target.ivPublishCourse = Utils.findRequiredViewAsType(source, R.id.iv_publish_course, "field 'ivPublishCourse'", ImageView.class);
    target.tvPublishCourseName = Utils.findRequiredViewAsType(source, R.id.tv_publish_course_name, "field 'tvPublishCourseName'", TextView.class);
    target.tvPublishCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_publish_course_num, "field 'tvPublishCourseNum'", TextView.class);
    target.tvPublishCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_publish_course_price, "field 'tvPublishCoursePrice'", TextView.class);
    target.tvBtnJoin = Utils.findRequiredViewAsType(source, R.id.tv_btn_join, "field 'tvBtnJoin'", TextView.class);
    target.tvBtnNum = Utils.findRequiredViewAsType(source, R.id.tv_btn_num, "field 'tvBtnNum'", TextView.class);
    target.tvTeacherMessage = Utils.findRequiredViewAsType(source, R.id.tv_teacher_message, "field 'tvTeacherMessage'", TextView.class);
    target.ivTeacherIcon = Utils.findRequiredViewAsType(source, R.id.iv_teacher_icon, "field 'ivTeacherIcon'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvCourseMessage = Utils.findRequiredViewAsType(source, R.id.tv_course_message, "field 'tvCourseMessage'", TextView.class);
  }

  /**
   * CallSuper requires overriding subclasses to call this method; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the activity from keeping the views referenced after unbinding.
    target.publishCourseBack = null;
    target.ivPublishCourse = null;
    target.tvPublishCourseName = null;
    target.tvPublishCourseNum = null;
    target.tvPublishCoursePrice = null;
    target.tvBtnJoin = null;
    target.tvBtnNum = null;
    target.tvTeacherMessage = null;
    target.ivTeacherIcon = null;
    target.tvTeacherName = null;
    target.tvCourseMessage = null;

    // Clearing target last is what makes a repeated unbind throw.
    this.target = null;
  }
}
