/*
 * Wires a drill-question fragment's views. The constructor looks up eighteen views under the given
 * root by resource id and stores each one in the matching field of the target. unbind nulls those
 * same fields and drops the target. The constructor has to run after the fragment's layout is
 * inflated. unbind may be called only once per binding, because a second call finds the target
 * cleared and throws. Both methods are marked for the UI thread.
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

public class ChineseCMChineseDrillXuanzeFragment_ViewBinding<T extends ChineseCMChineseDrillXuanzeFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks the binding as already
   * released.
   */
  protected T target;

  @UiThread
  public ChineseCMChineseDrillXuanzeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed: if an id is missing from the layout, or the view there is
    // not of the requested class, Utils throws, and the quoted field description appears in that
    // error.
    target.webCmsentenceDillQuestion = Utils.findRequiredViewAsType(source, R.id.web_cmsentence_dill_question, "field 'webCmsentenceDillQuestion'", WebView.class);
    target.tvIdiomBasicsSelectA = Utils.findRequiredViewAsType(source, R.id.tv_idiom_basics_selectA, "field 'tvIdiomBasicsSelectA'", TextView.class);
    target.ivIdiomBasicsSelectA = Utils.findRequiredViewAsType(source, R.id.iv_idiom_basics_selectA, "field 'ivIdiomBasicsSelectA'", ImageView.class);
    // The option views webQuestionA to webQuestionD, and webCmsentenceDillAnswer below, are
    // fetched as TextView, and only the question view is fetched as WebView, so the layout must
    // declare those types at these ids.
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
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the fragment drop its view references once its view is
    // destroyed.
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

    this.target = null;
  }
}
