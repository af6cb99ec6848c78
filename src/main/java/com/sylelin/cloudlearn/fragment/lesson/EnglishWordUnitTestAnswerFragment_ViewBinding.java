/*
 * Connects the views of the English word unit test answer screen to the fragment's fields, in the
 * way Butter Knife does. The constructor finds seven views in the source view by id, checks their
 * types and assigns them to the target's fields. unbind later sets those same fields to null and
 * drops the target. It may run only once.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishWordUnitTestAnswerFragment_ViewBinding<T extends EnglishWordUnitTestAnswerFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind; null means the bindings were already cleared.
     */
    protected T target;

    @UiThread
    public EnglishWordUnitTestAnswerFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view is not of the given class, and the quoted field name appears in that error.
        target.unitTestAnswerTitle = Utils.findRequiredViewAsType(source, R.id.unit_test_answer_title, "field 'unitTestAnswerTitle'", TextView.class);
        target.unitTestAnswerMp3 = Utils.findRequiredViewAsType(source, R.id.unit_test_answer_mp3, "field 'unitTestAnswerMp3'", ImageView.class);
        target.llUnitTestTrue = Utils.findRequiredViewAsType(source, R.id.ll_unit_test_true, "field 'llUnitTestTrue'", LinearLayout.class);
        target.llUnitTestFalse = Utils.findRequiredViewAsType(source, R.id.ll_unit_test_false, "field 'llUnitTestFalse'", LinearLayout.class);
        target.unitTestAnswerExplain = Utils.findRequiredViewAsType(source, R.id.unit_test_answer_explain, "field 'unitTestAnswerExplain'", TextView.class);
        target.tvUnitTestTrueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_unit_test_true_answer, "field 'tvUnitTestTrueAnswer'", TextView.class);
        target.tvUnitTestFalseAnswer = Utils.findRequiredViewAsType(source, R.id.tv_unit_test_false_answer, "field 'tvUnitTestFalseAnswer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind reaches this check with target already null from the end of the first
        // call, so it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.unitTestAnswerTitle = null;
        target.unitTestAnswerMp3 = null;
        target.llUnitTestTrue = null;
        target.llUnitTestFalse = null;
        target.unitTestAnswerExplain = null;
        target.tvUnitTestTrueAnswer = null;
        target.tvUnitTestFalseAnswer = null;

        // Clearing the reference is what makes a repeat call fail at the check above.
        this.target = null;
    }
}
