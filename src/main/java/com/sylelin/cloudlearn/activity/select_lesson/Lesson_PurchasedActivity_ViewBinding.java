/*
 * Binds the activity's eight view fields to views looked up by id in a source view, and clears
 * them again. The constructor uses findRequiredViewAsType for the seven typed fields and
 * findRequiredView for the plain divider View. In ButterKnife these throw if a view is missing or
 * has the wrong type, naming the field in the message.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class Lesson_PurchasedActivity_ViewBinding<T extends Lesson_PurchasedActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Lesson_PurchasedActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.purchased_back, "field 'back'", ImageView.class);
    target.radbtnLaststudy = Utils.findRequiredViewAsType(source, R.id.radbtn_laststudy, "field 'radbtnLaststudy'", RadioButton.class);
    target.radbtnPubliccourse = Utils.findRequiredViewAsType(source, R.id.radbtn_publiccourse, "field 'radbtnPubliccourse'", RadioButton.class);
    target.radbtnLessonCourse = Utils.findRequiredViewAsType(source, R.id.radbtn_lesson_course, "field 'radbtnLessonCourse'", RadioButton.class);
    target.lessonListPriceImg = Utils.findRequiredViewAsType(source, R.id.lesson_list_price_img, "field 'lessonListPriceImg'", ImageView.class);
    target.rlLessonCourse = Utils.findRequiredViewAsType(source, R.id.rl_lesson_course, "field 'rlLessonCourse'", RelativeLayout.class);
    target.top_tab_ll = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'top_tab_ll'", LinearLayout.class);
    target.viewDiviver = Utils.findRequiredView(source, R.id.view_diviver, "field 'viewDiviver'");
  }

  /**
   * unbind may run only once: it nulls every field the constructor set and then drops target, so a
   * second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.radbtnLaststudy = null;
    target.radbtnPubliccourse = null;
    target.radbtnLessonCourse = null;
    target.lessonListPriceImg = null;
    target.rlLessonCourse = null;
    target.top_tab_ll = null;
    target.viewDiviver = null;

    this.target = null;
  }
}
