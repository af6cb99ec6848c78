/*
 * Binds the layout of the plural-named selection fragment: each widget is found by resource id
 * under a root view and written into the fragment's field of the same name, and unbind nulls those
 * fields again. Thirty-three fields are filled: a left view, a title text, a confirm text, and six
 * groups of title text, selection text, icon, row layout and non-scrolling grid. The constructor
 * runs first on the UI thread. unbind may follow once, since it clears the stored fragment and any
 * later call throws.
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
 * T is bounded by this fragment type so a subclass of it can share these bindings. The target's
 * fields are written directly, so they must be visible from this package.
 */
public class LessonSynchronousSelectsFragment_ViewBinding<T extends LessonSynchronousSelectsFragment> implements Unbinder {

    /**
     * The bound fragment: set by the constructor, reset to null by unbind, and used by unbind to
     * tell a first call from a repeated one.
     */
    protected T target;

    /**
     * source must contain every id below. A missing id, or a view of the wrong class, makes the
     * ButterKnife helper throw IllegalStateException naming the field, and the fields after it
     * stay unassigned.
     */
    @UiThread
    public LessonSynchronousSelectsFragment_ViewBinding(T target, View source) {
        // Kept before the lookups so unbind can reach the same fragment later.
        this.target = target;

        // Uses the untyped lookup, so any view class with this id is accepted and stored as a
        // plain View.
        target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
        target.tvSynchronousTitle = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_title, "field 'tvSynchronousTitle'", TextView.class);
        target.lessonSynchronousSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_synchronous_select_sure, "field 'lessonSynchronousSelectSure'", TextView.class);
        // Group one of six; every group repeats title, selection text, icon, RelativeLayout row
        // and GridViewNoScroll grid, with ids that differ only in the one to six suffix.
        target.tvLessonSynchronousTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_one, "field 'tvLessonSynchronousTitleOne'", TextView.class);
        target.tvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_one, "field 'tvLessonSynchronousSelectOne'", TextView.class);
        target.ivLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_one, "field 'ivLessonSynchronousSelectOne'", ImageView.class);
        target.rlLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_one, "field 'rlLessonSynchronousSelectOne'", RelativeLayout.class);
        target.gvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_one, "field 'gvLessonSynchronousSelectOne'", GridViewNoScroll.class);
        // In groups two to six the icon precedes the selection text. Since the lookups do not
        // depend on each other, the order only changes which absent id is reported first.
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

    @CallSuper
    @Override
    public void unbind() {
        // A local copy lets the fields be cleared through it before this.target is set to null.
        T target = this.target;
        // A null target shows the bindings were cleared already, so calling unbind twice throws
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clears exactly the fields set in the constructor; keep the two lists in step, or a field
        // added only to the constructor keeps its view after unbind.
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

        // Once the target is cleared, any further unbind call fails the null check above.
        this.target = null;
    }
}
