/*
 * Copies views from an inflated layout into the fields of a LessonListSelectFragment and later
 * clears them. The constructor looks up each view by resource id under `source`, checks its type,
 * and writes it straight into the target's field. unbind nulls the same fields and then drops
 * `target`, so the instance can be unbound once. The bound views are a header (left view, title,
 * confirm text) and six repeated groups: one, two, two-plus, three, four, five and six. Each group
 * has a title text, a selection text, an arrow image, a clickable row and a GridViewNoScroll.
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

/**
 * The type bound lets a subclass of LessonListSelectFragment reuse this binder, because each field
 * written here is reached through T.
 */
public class LessonListSelectFragment_ViewBinding<T extends LessonListSelectFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null as its "already cleared" marker.
   */
  protected T target;

  /**
   * Must run on the UI thread, since it reads the view tree. Any missing or mistyped view aborts
   * the whole constructor, so fields assigned before the failure stay set on the target.
   */
  @UiThread
  public LessonListSelectFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Bound with findRequiredView and no type argument, so any View at this id is accepted. A
    // missing view throws an exception whose message includes the quoted field description.
    target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
    // findRequiredViewAsType also casts the view to the given class. A view of another class fails
    // here rather than later in the fragment.
    target.tvSynchronousTitle = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_title, "field 'tvSynchronousTitle'", TextView.class);
    target.lessonSynchronousSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_synchronous_select_sure, "field 'lessonSynchronousSelectSure'", TextView.class);
    target.tvLessonSynchronousTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_one, "field 'tvLessonSynchronousTitleOne'", TextView.class);
    target.tvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_one, "field 'tvLessonSynchronousSelectOne'", TextView.class);
    target.ivLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_one, "field 'ivLessonSynchronousSelectOne'", ImageView.class);
    target.rlLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_one, "field 'rlLessonSynchronousSelectOne'", RelativeLayout.class);
    // The grid is the project's GridViewNoScroll, so the layout must declare that class at this
    // id, not a plain GridView.
    target.gvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_one, "field 'gvLessonSynchronousSelectOne'", GridViewNoScroll.class);
    target.tvLessonSynchronousTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_two, "field 'tvLessonSynchronousTitleTwo'", TextView.class);
    target.ivLessonSynchronousSelectTwo = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_two, "field 'ivLessonSynchronousSelectTwo'", ImageView.class);
    target.tvLessonSynchronousSelectTwo = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_two, "field 'tvLessonSynchronousSelectTwo'", TextView.class);
    target.rlLessonSynchronousSelectTwo = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_two, "field 'rlLessonSynchronousSelectTwo'", RelativeLayout.class);
    target.gvLessonSynchronousSelectTwo = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_two, "field 'gvLessonSynchronousSelectTwo'", GridViewNoScroll.class);
    // The two-plus group sits between groups two and three and has the same five views as every
    // other group.
    target.tvLessonSynchronousTitleTwoPlus = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_two_plus, "field 'tvLessonSynchronousTitleTwoPlus'", TextView.class);
    target.ivLessonSynchronousSelectTwoPlus = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_two_plus, "field 'ivLessonSynchronousSelectTwoPlus'", ImageView.class);
    target.tvLessonSynchronousSelectTwoPlus = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_two_plus, "field 'tvLessonSynchronousSelectTwoPlus'", TextView.class);
    target.rlLessonSynchronousSelectTwoPlus = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_two_plus, "field 'rlLessonSynchronousSelectTwoPlus'", RelativeLayout.class);
    target.gvLessonSynchronousSelectTwoPlus = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_two_plus, "field 'gvLessonSynchronousSelectTwoPlus'", GridViewNoScroll.class);
    target.tvLessonSynchronousTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_three, "field 'tvLessonSynchronousTitleThree'", TextView.class);
    target.ivLessonSynchronousSelectThree = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_three, "field 'ivLessonSynchronousSelectThree'", ImageView.class);
    target.tvLessonSynchronousSelectThree = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_three, "field 'tvLessonSynchronousSelectThree'", TextView.class);
    target.rlLessonSynchronousSelectThree = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_three, "field 'rlLessonSynchronousSelectThree'", RelativeLayout.class);
    target.gvLessonSynchronousSelectThree = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_three, "field 'gvLessonSynchronousSelectThree'", GridViewNoScroll.class);
    target.tvLessonSynchronousTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_four, "field 'tvLessonSynchronousTitleFour'", TextView.class);
    target.ivLessonSynchronousSelectFour = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_four, "field 'ivLessonSynchronousSelectFour'", ImageView.class);
    target.tvLessonSynchronousSelectFour = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_four, "field 'tvLessonSynchronousSelectFour'", TextView.class);
    target.rlLessonSynchronousSelectFour = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_four, "field 'rlLessonSynchronousSelectFour'", RelativeLayout.class);
    target.gvLessonSynchronousSelectFour = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_four, "field 'gvLessonSynchronousSelectFour'", GridViewNoScroll.class);
    target.tvLessonSynchronousTitleFive = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_five, "field 'tvLessonSynchronousTitleFive'", TextView.class);
    target.ivLessonSynchronousSelectFive = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_five, "field 'ivLessonSynchronousSelectFive'", ImageView.class);
    target.tvLessonSynchronousSelectFive = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_five, "field 'tvLessonSynchronousSelectFive'", TextView.class);
    target.rlLessonSynchronousSelectFive = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_five, "field 'rlLessonSynchronousSelectFive'", RelativeLayout.class);
    target.gvLessonSynchronousSelectFive = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_five, "field 'gvLessonSynchronousSelectFive'", GridViewNoScroll.class);
    // The six groups differ only in id suffix. Adding a group means adding its five lookups here
    // and its five null assignments in unbind.
    target.tvLessonSynchronousTitleSix = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_six, "field 'tvLessonSynchronousTitleSix'", TextView.class);
    target.ivLessonSynchronousSelectSix = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_six, "field 'ivLessonSynchronousSelectSix'", ImageView.class);
    target.tvLessonSynchronousSelectSix = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_six, "field 'tvLessonSynchronousSelectSix'", TextView.class);
    target.rlLessonSynchronousSelectSix = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_six, "field 'rlLessonSynchronousSelectSix'", RelativeLayout.class);
    target.gvLessonSynchronousSelectSix = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_six, "field 'gvLessonSynchronousSelectSix'", GridViewNoScroll.class);
  }

  /**
   * Called once the fragment's view is gone. After it returns, the fragment's view fields are
   * null, so any later use of them throws a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field means the fragment no longer references the destroyed view tree. This
    // list must match the constructor's assignments one for one.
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
    target.tvLessonSynchronousTitleTwoPlus = null;
    target.ivLessonSynchronousSelectTwoPlus = null;
    target.tvLessonSynchronousSelectTwoPlus = null;
    target.rlLessonSynchronousSelectTwoPlus = null;
    target.gvLessonSynchronousSelectTwoPlus = null;
    target.tvLessonSynchronousTitleThree = null;
    target.ivLessonSynchronousSelectThree = null;
    target.tvLessonSynchronousSelectThree = null;
    target.rlLessonSynchronousSelectThree = null;
    target.gvLessonSynchronousSelectThree = null;
    target.tvLessonSynchronousTitleFour = null;
    target.ivLessonSynchronousSelectFour = null;
    target.tvLessonSynchronousSelectFour = null;
    target.rlLessonSynchronousSelectFour = null;
    target.gvLessonSynchronousSelectFour = null;
    target.tvLessonSynchronousTitleFive = null;
    target.ivLessonSynchronousSelectFive = null;
    target.tvLessonSynchronousSelectFive = null;
    target.rlLessonSynchronousSelectFive = null;
    target.gvLessonSynchronousSelectFive = null;
    target.tvLessonSynchronousTitleSix = null;
    target.ivLessonSynchronousSelectSix = null;
    target.tvLessonSynchronousSelectSix = null;
    target.rlLessonSynchronousSelectSix = null;
    target.gvLessonSynchronousSelectSix = null;

    // Dropping the target both releases the fragment and arms the guard above.
    this.target = null;
  }
}
