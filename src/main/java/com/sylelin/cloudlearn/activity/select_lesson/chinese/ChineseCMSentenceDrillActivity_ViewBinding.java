/*
 * Links the activity's view fields to views found by id under a source view, and clears those
 * links again. The constructor performs every lookup at once and keeps the target. unbind nulls
 * the same fields and then drops the target, so a second unbind throws. Only fields are assigned
 * here; the activity's setListener attaches the click listeners afterwards.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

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
 * The bound type is generic, so any subclass of the activity can use this binding for its
 * inherited fields.
 */
public class ChineseCMSentenceDrillActivity_ViewBinding<T extends ChineseCMSentenceDrillActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMSentenceDrillActivity_ViewBinding(T target, View source) {
    // The target is kept so that unbind can clear the same object's fields later.
    this.target = target;

    // findRequiredViewAsType fails when the id is missing under source or the view is of another
    // type, and the quoted field name is used in that error message. Twenty-one fields are bound
    // this way: the back button, the question and answer WebViews, the two buttons, and four
    // fields for each of options A to D.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.webCmsentenceDillQuestion = Utils.findRequiredViewAsType(source, R.id.web_cmsentence_dill_question, "field 'webCmsentenceDillQuestion'", WebView.class);
    target.webCmsentenceDillAnswer = Utils.findRequiredViewAsType(source, R.id.web_cmsentence_dill_answer, "field 'webCmsentenceDillAnswer'", WebView.class);
    target.tvCmsentenceDrillAnswer = Utils.findRequiredViewAsType(source, R.id.tv_cmsentence_drill_answer, "field 'tvCmsentenceDrillAnswer'", TextView.class);
    target.tvCmsentenceDrillNext = Utils.findRequiredViewAsType(source, R.id.tv_cmsentence_drill_next, "field 'tvCmsentenceDrillNext'", TextView.class);
    target.tvIdiomBasicsSelectA = Utils.findRequiredViewAsType(source, R.id.tv_idiom_basics_selectA, "field 'tvIdiomBasicsSelectA'", TextView.class);
    target.ivIdiomBasicsSelectA = Utils.findRequiredViewAsType(source, R.id.iv_idiom_basics_selectA, "field 'ivIdiomBasicsSelectA'", ImageView.class);
    target.webQuestionA = Utils.findRequiredViewAsType(source, R.id.web_questionA, "field 'webQuestionA'", WebView.class);
    target.llQuestionA = Utils.findRequiredViewAsType(source, R.id.ll_questionA, "field 'llQuestionA'", LinearLayout.class);
    target.tvIdiomBasicsSelectB = Utils.findRequiredViewAsType(source, R.id.tv_idiom_basics_selectB, "field 'tvIdiomBasicsSelectB'", TextView.class);
    target.ivIdiomBasicsSelectB = Utils.findRequiredViewAsType(source, R.id.iv_idiom_basics_selectB, "field 'ivIdiomBasicsSelectB'", ImageView.class);
    target.webQuestionB = Utils.findRequiredViewAsType(source, R.id.web_questionB, "field 'webQuestionB'", WebView.class);
    target.llQuestionB = Utils.findRequiredViewAsType(source, R.id.ll_questionB, "field 'llQuestionB'", LinearLayout.class);
    target.tvIdiomBasicsSelectC = Utils.findRequiredViewAsType(source, R.id.tv_idiom_basics_selectC, "field 'tvIdiomBasicsSelectC'", TextView.class);
    target.ivIdiomBasicsSelectC = Utils.findRequiredViewAsType(source, R.id.iv_idiom_basics_selectC, "field 'ivIdiomBasicsSelectC'", ImageView.class);
    target.webQuestionC = Utils.findRequiredViewAsType(source, R.id.web_questionC, "field 'webQuestionC'", WebView.class);
    target.llQuestionC = Utils.findRequiredViewAsType(source, R.id.ll_questionC, "field 'llQuestionC'", LinearLayout.class);
    target.tvIdiomBasicsSelectD = Utils.findRequiredViewAsType(source, R.id.tv_idiom_basics_selectD, "field 'tvIdiomBasicsSelectD'", TextView.class);
    target.ivIdiomBasicsSelectD = Utils.findRequiredViewAsType(source, R.id.iv_idiom_basics_selectD, "field 'ivIdiomBasicsSelectD'", ImageView.class);
    target.webQuestionD = Utils.findRequiredViewAsType(source, R.id.web_questionD, "field 'webQuestionD'", WebView.class);
    target.llQuestionD = Utils.findRequiredViewAsType(source, R.id.ll_questionD, "field 'llQuestionD'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to the views. Any later activity code
    // that touches them, such as onClick or initTest, would see null.
    target.back = null;
    target.webCmsentenceDillQuestion = null;
    target.webCmsentenceDillAnswer = null;
    target.tvCmsentenceDrillAnswer = null;
    target.tvCmsentenceDrillNext = null;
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

    // Clearing the target last is what makes the guard above reject a repeated unbind.
    this.target = null;
  }
}
