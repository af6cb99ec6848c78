/*
 * Binds the eight views of the hearing filter screen into HearingSelectFragment's @BindView fields
 * and clears them on unbind. The constructor runs once with the inflated layout, and unbind may
 * follow once.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

public class HearingSelectFragment_ViewBinding<T extends HearingSelectFragment> implements Unbinder {
  /**
   * This field is non-null between construction and unbind, and the null check in unbind relies on
   * that.
   */
  protected T target;

  @UiThread
  public HearingSelectFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the layout lacks the id. The AsType
    // calls below also throw if the view is of another class.
    target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
    target.tvSynchronousTitle = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_title, "field 'tvSynchronousTitle'", TextView.class);
    target.lessonSynchronousSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_synchronous_select_sure, "field 'lessonSynchronousSelectSure'", TextView.class);
    target.tvLessonSynchronousTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_one, "field 'tvLessonSynchronousTitleOne'", TextView.class);
    target.tvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_one, "field 'tvLessonSynchronousSelectOne'", TextView.class);
    target.ivLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_one, "field 'ivLessonSynchronousSelectOne'", ImageView.class);
    target.rlLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_one, "field 'rlLessonSynchronousSelectOne'", RelativeLayout.class);
    // Only the first option group is bound here, unlike the three groups in
    // GrammarSelectFragment_ViewBinding.
    target.gvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_one, "field 'gvLessonSynchronousSelectOne'", GridViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields lets the destroyed view hierarchy be released while the fragment
    // instance is kept.
    target.viewLeftView = null;
    target.tvSynchronousTitle = null;
    target.lessonSynchronousSelectSure = null;
    target.tvLessonSynchronousTitleOne = null;
    target.tvLessonSynchronousSelectOne = null;
    target.ivLessonSynchronousSelectOne = null;
    target.rlLessonSynchronousSelectOne = null;
    target.gvLessonSynchronousSelectOne = null;

    // Set last, so any later call hits the check above.
    this.target = null;
  }
}
