/*
 * Fills the eight view fields of a WritingSelectFragment from a root view and nulls them on
 * unbind. Each lookup throws if its id is missing or the view is the wrong class. unbind works
 * once for each binding; a repeat call throws.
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

public class WritingSelectFragment_ViewBinding<T extends WritingSelectFragment> implements Unbinder {
    /**
     * Null after unbind, which the guard there relies on.
     */
    protected T target;

    @UiThread
    public WritingSelectFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Untyped lookup, because this field is a plain View. The other seven lookups also check
        // the class.
        target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
        target.tvSynchronousTitle = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_title, "field 'tvSynchronousTitle'", TextView.class);
        target.lessonSynchronousSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_synchronous_select_sure, "field 'lessonSynchronousSelectSure'", TextView.class);
        target.tvLessonSynchronousTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_title_one, "field 'tvLessonSynchronousTitleOne'", TextView.class);
        target.tvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.tv_lesson_synchronous_select_one, "field 'tvLessonSynchronousSelectOne'", TextView.class);
        target.ivLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.iv_lesson_synchronous_select_one, "field 'ivLessonSynchronousSelectOne'", ImageView.class);
        target.rlLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.rl_lesson_synchronous_select_one, "field 'rlLessonSynchronousSelectOne'", RelativeLayout.class);
        target.gvLessonSynchronousSelectOne = Utils.findRequiredViewAsType(source, R.id.gv_lesson_synchronous_select_one, "field 'gvLessonSynchronousSelectOne'", GridViewNoScroll.class);
    }

    /**
     * Overriding subclasses must call this version so the fields are cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewLeftView = null;
        target.tvSynchronousTitle = null;
        target.lessonSynchronousSelectSure = null;
        target.tvLessonSynchronousTitleOne = null;
        target.tvLessonSynchronousSelectOne = null;
        target.ivLessonSynchronousSelectOne = null;
        target.rlLessonSynchronousSelectOne = null;
        target.gvLessonSynchronousSelectOne = null;

        // Cleared last, so only a repeated unbind hits the guard.
        this.target = null;
    }
}
