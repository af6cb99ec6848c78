/*
 * Uses ButterKnife to attach the 23 views the promotion screen uses to the activity's fields,
 * looking each one up by id in a source view, and releases them all on unbind.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseIdiomPromotionActivity_ViewBinding<T extends ChineseIdiomPromotionActivity> implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets it to null, which also marks the binding as
   * released.
   */
  protected T target;

  @UiThread
  public ChineseIdiomPromotionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The back arrow, answer button, next button and question text are bound first.
    target.ivIdiomPromotionBack = Utils.findRequiredViewAsType(source, R.id.iv_idiom_promotion_back, "field 'ivIdiomPromotionBack'", ImageView.class);
    target.tvIdiomPromotionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_idiom_promotion_answer, "field 'tvIdiomPromotionAnswer'", TextView.class);
    target.tvIdiomPromotionNext = Utils.findRequiredViewAsType(source, R.id.tv_idiom_promotion_next, "field 'tvIdiomPromotionNext'", TextView.class);
    target.tvIdiomPromotionQuestion = Utils.findRequiredViewAsType(source, R.id.tv_idiom_promotion_question, "field 'tvIdiomPromotionQuestion'", TextView.class);
    // Each option A to D binds four views in the same order: letter label, result icon, WebView
    // for the option HTML and the clickable row.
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
    // Answer text, explanation text and the panel the activity hides for each new question and
    // shows on the answer tap.
    target.tvIdiomPromotionDaan = Utils.findRequiredViewAsType(source, R.id.tv_idiom_promotion_daan, "field 'tvIdiomPromotionDaan'", TextView.class);
    target.tvIdiomPromotionJiexi = Utils.findRequiredViewAsType(source, R.id.tv_idiom_promotion_jiexi, "field 'tvIdiomPromotionJiexi'", TextView.class);
    target.rlAnswers = Utils.findRequiredViewAsType(source, R.id.rl_answers, "field 'rlAnswers'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target left by an earlier unbind is what detects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.ivIdiomPromotionBack = null;
    target.tvIdiomPromotionAnswer = null;
    target.tvIdiomPromotionNext = null;
    target.tvIdiomPromotionQuestion = null;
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
    target.tvIdiomPromotionDaan = null;
    target.tvIdiomPromotionJiexi = null;
    target.rlAnswers = null;

    // Cleared last, after all 23 fields, so the released state is set only once the fields are
    // null.
    this.target = null;
  }
}
