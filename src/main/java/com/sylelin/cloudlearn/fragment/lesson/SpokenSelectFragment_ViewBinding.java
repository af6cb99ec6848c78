/*
 * Fills the eighteen view fields of a SpokenSelectFragment from a root view and empties them again
 * on unbind. The constructor takes the fragment and the root view and runs one lookup per field
 * through ButterKnife's Utils. A lookup throws if its id is missing from the layout, and the
 * quoted field name goes into the error. Call unbind once for each binding: it clears the fields
 * and then the target, so a second call fails.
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

public class SpokenSelectFragment_ViewBinding<T extends SpokenSelectFragment> implements Unbinder {
    /**
     * Holds the fragment only while the binding is live. unbind sets it to null, and its guard
     * checks for that.
     */
    protected T target;

    /**
     * Must run on the UI thread. Lookups run in order, so if one throws, the fields assigned
     * before it stay set and the rest keep their old values.
     */
    @UiThread
    public SpokenSelectFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView returns a plain View and only checks that the id exists. The lookups
        // below also check that the view is the named class.
        target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
        target.tvSynchronousTitle = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_title, "field 'tvSynchronousTitle'", TextView.class);
        target.lessonSynchronousSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_synchronous_select_sure, "field 'lessonSynchronousSelectSure'", TextView.class);
        target.tvLessonSynchronousTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_one, "field 'tvLessonSynchronousTitleOne'", TextView.class);
        target.tvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_one, "field 'tvLessonSynchronousSelectOne'", TextView.class);
        target.ivLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_one, "field 'ivLessonSynchronousSelectOne'", ImageView.class);
        target.rlLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_one, "field 'rlLessonSynchronousSelectOne'", RelativeLayout.class);
        // A view at this id that is not a GridViewNoScroll makes the typed lookup throw instead of
        // storing a mismatched view.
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

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Reaching here a second time, after target was cleared, throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field drops the fragment's references to the old view tree, so the tree
        // can be released after the view is destroyed.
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

        // Target is cleared last, after all the fields, so the guard above only trips on a
        // repeated call.
        this.target = null;
    }
}
