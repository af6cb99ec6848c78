/*
 * Wires a fragment's view fields to views found in a layout and later clears them, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id inside the
 * source view and assigns it straight into the target fragment's fields, so those fields must stay
 * visible to this package. unbind reverses that by nulling the same fields and then its own target
 * reference, and it may run only once. The views form a header (left view, title, confirm text)
 * plus six matching blocks, each made of a title text, a selection text, an icon, a row layout and
 * a no-scroll grid.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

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
 * The type parameter lets a subclass of SelectGeneralArticleFragment reuse this binder, because
 * target is typed as T and the field writes resolve against the fields that fragment declares.
 */
public class SelectGeneralArticleFragment_ViewBinding<T extends SelectGeneralArticleFragment> implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind; it is null afterwards, which is how
   * unbind detects a repeated call.
   */
  protected T target;

  @UiThread
  public SelectGeneralArticleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Only this lookup keeps the plain View type; all the others cast to a concrete widget class
    // and fail if the view found is of another type.
    target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
    target.tvSynchronousTitle = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_title, "field 'tvSynchronousTitle'", TextView.class);
    target.lessonSynchronousSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_synchronous_select_sure, "field 'lessonSynchronousSelectSure'", TextView.class);
    target.tvLessonSynchronousTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_one, "field 'tvLessonSynchronousTitleOne'", TextView.class);
    target.tvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_one, "field 'tvLessonSynchronousSelectOne'", TextView.class);
    target.ivLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_one, "field 'ivLessonSynchronousSelectOne'", ImageView.class);
    target.rlLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_one, "field 'rlLessonSynchronousSelectOne'", RelativeLayout.class);
    // The grid uses the app's GridViewNoScroll widget. The same pattern of title, select text,
    // icon, row and grid repeats for blocks two to six below, so adding a block means adding five
    // lookups here and five nulls in unbind.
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
    target.tvLessonSynchronousTitleSix = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_six, "field 'tvLessonSynchronousTitleSix'", TextView.class);
    target.ivLessonSynchronousSelectSix = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_six, "field 'ivLessonSynchronousSelectSix'", ImageView.class);
    target.tvLessonSynchronousSelectSix = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_six, "field 'tvLessonSynchronousSelectSix'", TextView.class);
    target.rlLessonSynchronousSelectSix = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_six, "field 'rlLessonSynchronousSelectSix'", RelativeLayout.class);
    target.gvLessonSynchronousSelectSix = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_six, "field 'gvLessonSynchronousSelectSix'", GridViewNoScroll.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, as CallSuper requires, so that
   * the fields are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Copied into a local before the null check, so the check and the clearing use the same
    // reference.
    T target = this.target;
    // After the first call this.target is null, so a second unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the fragment's references to the view tree, so the views can be
    // collected after the fragment's view is gone; any field left out here would keep its view
    // alive.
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

    // Cleared last, so this object no longer refers to the fragment and a second unbind hits the
    // guard above.
    this.target = null;
  }
}
