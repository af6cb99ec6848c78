/*
 * Looks up each widget of the fragment's layout by resource id inside a given root view, stores it
 * straight into the matching field of the fragment, and nulls those fields again on unbind. The
 * constructor fills thirty-three fields: a plain left view, a title text, a confirm text, and six
 * repeated groups. Each group has a title text, a selection text, an icon, a row layout and a
 * non-scrolling grid. Call unbind once after construction: it clears every field the constructor
 * set and then forgets the fragment, so a second call throws.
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
 * T is bounded by the fragment type, so a subclass of the fragment can reuse these bindings. The
 * fragment's fields are assigned directly, so they must not be private.
 */
public class LessonSynchronousSelectFragment_ViewBinding<T extends LessonSynchronousSelectFragment> implements Unbinder {

    /**
     * References the fragment from construction until unbind and is null afterwards, which is how
     * unbind detects a repeated call; protected so a subclass binding can reach it.
     */
    protected T target;

    /**
     * Expects source to be the inflated root of the fragment's layout and runs on the UI thread.
     * Every lookup is required: if an id is absent under source, or the view found is not of the
     * requested class, the ButterKnife helper throws IllegalStateException with the quoted field
     * name. The remaining assignments are then skipped, leaving the fragment only partly bound.
     */
    @UiThread
    public LessonSynchronousSelectFragment_ViewBinding(T target, View source) {
        // Stored before any lookup so unbind can later clear the same fragment.
        this.target = target;

        // The only untyped lookup, so the field receives a plain View and a widget of any class
        // with this id is accepted.
        target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
        target.tvSynchronousTitle = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_title, "field 'tvSynchronousTitle'", TextView.class);
        target.lessonSynchronousSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_synchronous_select_sure, "field 'lessonSynchronousSelectSure'", TextView.class);
        // First of six groups with the same five parts (title text, selection text, icon,
        // RelativeLayout row, GridViewNoScroll grid), whose ids differ only by the one to six
        // suffix.
        target.tvLessonSynchronousTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_one, "field 'tvLessonSynchronousTitleOne'", TextView.class);
        target.tvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_one, "field 'tvLessonSynchronousSelectOne'", TextView.class);
        target.ivLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_one, "field 'ivLessonSynchronousSelectOne'", ImageView.class);
        target.rlLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_one, "field 'rlLessonSynchronousSelectOne'", RelativeLayout.class);
        target.gvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_one, "field 'gvLessonSynchronousSelectOne'", GridViewNoScroll.class);
        // From group two on, the icon is looked up before the selection text. The lookups are
        // independent, so this order only decides which missing id is reported first.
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
        // Read into a local so the fields can be cleared through it before this.target is reset.
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails at once instead of
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulls every field the constructor assigned. A field added to one list must also be added
        // to the other, or its view stays referenced after unbind.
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

        // Dropping the fragment here is what makes the next unbind call throw.
        this.target = null;
    }
}
