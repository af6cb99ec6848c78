/*
 * Binds the twenty views of the word-emotion test screen into fields of the target activity, and
 * clears them again later. The constructor looks up each view by id in the source view and casts
 * it to the field's type. It keeps the target so that unbind can reach it. unbind nulls every
 * field the constructor set and then drops the target. Calls must go constructor first, then
 * unbind once, because a second unbind finds the target null and throws.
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
import com.sylelin.cloudlearn.common.view.TimerCountdownView;

public class ChineseCMWordEmotionTestActivity_ViewBinding<T extends ChineseCMWordEmotionTestActivity> implements Unbinder {
  /**
   * Set only between construction and unbind; null after that marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of another class makes findRequiredViewAsType
   * throw, naming the field in the description string. The layout must therefore contain all
   * twenty ids with matching view types.
   */
  @UiThread
  public ChineseCMWordEmotionTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.timercountdownview = Utils.findRequiredViewAsType(source, R.id.timercountdownview, "field 'timercountdownview'", TimerCountdownView.class);
    target.tvChineseCmWordTimer = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_word_timer, "field 'tvChineseCmWordTimer'", TextView.class);
    target.webCmsentenceDillQuestion = Utils.findRequiredViewAsType(source, R.id.web_cmsentence_dill_question, "field 'webCmsentenceDillQuestion'", WebView.class);
    // Each of the four answer options A to D binds the same four views: a label TextView, a marker
    // ImageView, a WebView for the option content and the LinearLayout holding them.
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
    // A second call finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.timercountdownview = null;
    target.tvChineseCmWordTimer = null;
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

    // Dropping the target is what makes any later unbind throw.
    this.target = null;
  }
}
