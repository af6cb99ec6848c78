/*
 * Wires the views of a grammar filter screen into fields of a fragment and clears them again,
 * following the Butter Knife binder pattern. The constructor looks up each view by id in the
 * inflated source hierarchy and stores it in the matching field of the target. unbind later sets
 * those same fields to null and drops the target. The calls must come in that order: constructing
 * binds, and unbind may then be called only once.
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

public class GrammarSelectFragment_ViewBinding<T extends GrammarSelectFragment> implements Unbinder {
  /**
   * Held only so unbind can reach the fields to clear. It is null after unbind, which is how a
   * second call is detected.
   */
  protected T target;

  /**
   * The annotation requires the UI thread, since the constructor reads the view hierarchy.
   */
  @UiThread
  public GrammarSelectFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the quoted field if the id is absent
    // from source, so a layout without this id fails here rather than later through a null field.
    // This view is kept as a plain View, with no cast.
    target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
    // The AsType variant also casts to the given class and throws if the found view is of another
    // type, so the widget types in the layout must match the field types.
    target.tvSynchronousTitle = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_title, "field 'tvSynchronousTitle'", TextView.class);
    target.lessonSynchronousSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_synchronous_select_sure, "field 'lessonSynchronousSelectSure'", TextView.class);
    target.tvLessonSynchronousTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_one, "field 'tvLessonSynchronousTitleOne'", TextView.class);
    target.tvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_one, "field 'tvLessonSynchronousSelectOne'", TextView.class);
    target.ivLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_one, "field 'ivLessonSynchronousSelectOne'", ImageView.class);
    target.rlLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_one, "field 'rlLessonSynchronousSelectOne'", RelativeLayout.class);
    // The first of three groups of five views (title, chosen-value text, icon, clickable row,
    // grid) ends here. Groups two and three repeat the same pattern with their own ids.
    target.gvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_one, "field 'gvLessonSynchronousSelectOne'", GridViewNoScroll.class);
    target.tvLessonSynchronousTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_two, "field 'tvLessonSynchronousTitleTwo'", TextView.class);
    target.ivLessonSynchronousSelectTwo = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_two, "field 'ivLessonSynchronousSelectTwo'", ImageView.class);
    target.tvLessonSynchronousSelectTwo = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_two, "field 'tvLessonSynchronousSelectTwo'", TextView.class);
    target.rlLessonSynchronousSelectTwo = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_two, "field 'rlLessonSynchronousSelectTwo'", RelativeLayout.class);
    target.gvLessonSynchronousSelectTwo = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_two, "field 'gvLessonSynchronousSelectTwo'", GridViewNoScroll.class);
    target.tvLessonSynchronousTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_three, "field 'tvLessonSynchronousTitleThree'", TextView.class);
    target.ivLessonSynchronousSelectThree = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_three, "field 'ivLessonSynchronousSelectThree'", ImageView.class);
    target.tvLessonSynchronousSelectThree = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_three, "field 'tvLessonSynchronousSelectThree'", TextView.class);
    target.rlLessonSynchronousSelectThree = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_three, "field 'rlLessonSynchronousSelectThree'", RelativeLayout.class);
    target.gvLessonSynchronousSelectThree = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_three, "field 'gvLessonSynchronousSelectThree'", GridViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields lets the detached view hierarchy be collected while the fragment object
    // itself lives on.
    target.viewLeftView = null;
    target.tvSynchronousTitle = null;
    target.lessonSynchronousSelectSure = null;
    target.tvLessonSynchronousTitleOne = null;
    target.tvLessonSynchronousSelectOne = null;
    target.ivLessonSynchronousSelectOne = null;
    target.rlLessonSynchronousSelectOne = null;
    target.gvLessonSynchronousSelectOne = null;
    target.tvLessonSynchronousTitleTwo = null;
    target.ivLessonSynchronousSelectTwo = null;
    target.tvLessonSynchronousSelectTwo = null;
    target.rlLessonSynchronousSelectTwo = null;
    target.gvLessonSynchronousSelectTwo = null;
    target.tvLessonSynchronousTitleThree = null;
    target.ivLessonSynchronousSelectThree = null;
    target.tvLessonSynchronousSelectThree = null;
    target.rlLessonSynchronousSelectThree = null;
    target.gvLessonSynchronousSelectThree = null;

    // This is cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
