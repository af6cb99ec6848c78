/*
 * Butterknife binding for LessonListActivity: the constructor finds each of the eight views by id
 * in the given root view and assigns it to the matching activity field, and unbind sets those
 * eight fields back to null. The stored target marks whether the binding is still live, and unbind
 * clears it last.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class LessonListActivity_ViewBinding<T extends LessonListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LessonListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes these lookups throw, and the message names the
    // field from the quoted description.
    target.back = Utils.findRequiredViewAsType(source, R.id.lesson_list_back, "field 'back'", ImageView.class);
    target.shoppingcar_rl = Utils.findRequiredViewAsType(source, R.id.rl_lesson_list_shoppingcar, "field 'shoppingcar_rl'", RelativeLayout.class);
    // TitleView here, and lessonListBackground below, are fetched as plain Views with no type
    // check.
    target.TitleView = Utils.findRequiredView(source, R.id.title_view, "field 'TitleView'");
    target.tvLessonListCar = Utils.findRequiredViewAsType(source, R.id.tv_lesson_list_car, "field 'tvLessonListCar'", TextView.class);
    target.searchCourseDetail = Utils.findRequiredViewAsType(source, R.id.search_course_detail, "field 'searchCourseDetail'", TextView.class);
    target.frameLayoutLesson = Utils.findRequiredViewAsType(source, R.id.frameLayout_lesson, "field 'frameLayoutLesson'", FrameLayout.class);
    target.lessonListBackground = Utils.findRequiredView(source, R.id.lesson_list_background, "field 'lessonListBackground'");
    target.lessonListTitle = Utils.findRequiredViewAsType(source, R.id.lesson_list_title, "field 'lessonListTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.shoppingcar_rl = null;
    target.TitleView = null;
    target.tvLessonListCar = null;
    target.searchCourseDetail = null;
    target.frameLayoutLesson = null;
    target.lessonListBackground = null;
    target.lessonListTitle = null;

    this.target = null;
  }
}
