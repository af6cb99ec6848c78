/*
 * Connects the fragment's annotated view fields to the views of its inflated layout and clears
 * them again. The constructor is reached through ButterKnife.bind in onCreateView; it looks up
 * each id in the given root view and writes the typed view into the target's package-visible
 * field. unbind is called from onDestroyView; it nulls every one of those fields and then drops
 * its own reference to the target.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * The type bound lets one binding serve the fragment or any subclass, while the fields written are
 * those declared on the fragment itself.
 */
public class ChineseCMChstudiesKnowXuanzeFragment_ViewBinding<T extends ChineseCMChstudiesKnowXuanzeFragment> implements Unbinder {
    /**
     * Non-null only between construction and unbind; its null value is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * Each lookup throws if the id is missing from the layout or the view has another type, and
     * the quoted field name appears in that error. A layout change that drops one of these ids
     * therefore fails at bind time, not later at first use.
     */
    @UiThread
    public ChineseCMChstudiesKnowXuanzeFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.webCmsentenceDillQuestion = Utils.findRequiredViewAsType(source, R.id.web_cmsentence_dill_question, "field 'webCmsentenceDillQuestion'", WebView.class);
        target.tvIdiomBasicsSelectA = Utils.findRequiredViewAsType(source, R.id.tv_idiom_basics_selectA, "field 'tvIdiomBasicsSelectA'", TextView.class);
        target.ivIdiomBasicsSelectA = Utils.findRequiredViewAsType(source, R.id.iv_idiom_basics_selectA, "field 'ivIdiomBasicsSelectA'", ImageView.class);
        target.webQuestionA = Utils.findRequiredViewAsType(source, R.id.web_questionA, "field 'webQuestionA'", TextView.class);
        target.llQuestionA = Utils.findRequiredViewAsType(source, R.id.ll_questionA, "field 'llQuestionA'", LinearLayout.class);
        target.tvIdiomBasicsSelectB = Utils.findRequiredViewAsType(source, R.id.tv_idiom_basics_selectB, "field 'tvIdiomBasicsSelectB'", TextView.class);
        target.ivIdiomBasicsSelectB = Utils.findRequiredViewAsType(source, R.id.iv_idiom_basics_selectB, "field 'ivIdiomBasicsSelectB'", ImageView.class);
        target.webQuestionB = Utils.findRequiredViewAsType(source, R.id.web_questionB, "field 'webQuestionB'", TextView.class);
        target.llQuestionB = Utils.findRequiredViewAsType(source, R.id.ll_questionB, "field 'llQuestionB'", LinearLayout.class);
        target.tvIdiomBasicsSelectC = Utils.findRequiredViewAsType(source, R.id.tv_idiom_basics_selectC, "field 'tvIdiomBasicsSelectC'", TextView.class);
        target.ivIdiomBasicsSelectC = Utils.findRequiredViewAsType(source, R.id.iv_idiom_basics_selectC, "field 'ivIdiomBasicsSelectC'", ImageView.class);
        target.webQuestionC = Utils.findRequiredViewAsType(source, R.id.web_questionC, "field 'webQuestionC'", TextView.class);
        target.llQuestionC = Utils.findRequiredViewAsType(source, R.id.ll_questionC, "field 'llQuestionC'", LinearLayout.class);
        target.tvIdiomBasicsSelectD = Utils.findRequiredViewAsType(source, R.id.tv_idiom_basics_selectD, "field 'tvIdiomBasicsSelectD'", TextView.class);
        target.ivIdiomBasicsSelectD = Utils.findRequiredViewAsType(source, R.id.iv_idiom_basics_selectD, "field 'ivIdiomBasicsSelectD'", ImageView.class);
        target.webQuestionD = Utils.findRequiredViewAsType(source, R.id.web_questionD, "field 'webQuestionD'", TextView.class);
        target.llQuestionD = Utils.findRequiredViewAsType(source, R.id.ll_questionD, "field 'llQuestionD'", LinearLayout.class);
        target.webCmsentenceDillAnswer = Utils.findRequiredViewAsType(source, R.id.web_cmsentence_dill_answer, "field 'webCmsentenceDillAnswer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of doing nothing, which is why the fragment calls it
        // exactly once per view, in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every field lets the destroyed view hierarchy be released while the fragment
        // instance lives on, and makes later use of these views fail at once with null.
        target.webCmsentenceDillQuestion = null;
        target.tvIdiomBasicsSelectA = null;
        target.ivIdiomBasicsSelectA = null;
        target.webQuestionA = null;
        target.llQuestionA = null;
        target.tvIdiomBasicsSelectB = null;
        target.ivIdiomBasicsSelectB = null;
        target.webQuestionB = null;
        target.llQuestionB = null;
        target.tvIdiomBasicsSelectC = null;
        target.ivIdiomBasicsSelectC = null;
        target.webQuestionC = null;
        target.llQuestionC = null;
        target.tvIdiomBasicsSelectD = null;
        target.ivIdiomBasicsSelectD = null;
        target.webQuestionD = null;
        target.llQuestionD = null;
        target.webCmsentenceDillAnswer = null;

        // Dropping the target last marks this binding as spent for the check above.
        this.target = null;
    }
}
