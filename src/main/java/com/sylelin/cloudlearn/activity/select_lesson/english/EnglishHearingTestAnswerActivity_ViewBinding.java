/*
 * Connects the hearing-answer screen's views to their fields. The constructor finds each id in the
 * inflated root view and writes it into the target, and unbind clears the same fields. Any missing
 * id or wrong widget type makes the constructor throw, so the layout must contain all of them.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishHearingTestAnswerActivity_ViewBinding<T extends EnglishHearingTestAnswerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishHearingTestAnswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is fetched without a type, since onCreate only toggles its visibility.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvEnglishHearingTime = Utils.findRequiredViewAsType(source, R.id.tv_english_hearing_time, "field 'tvEnglishHearingTime'", TextView.class);
    target.englishHearingAnswerTrue = Utils.findRequiredViewAsType(source, R.id.english_hearing_answer_true, "field 'englishHearingAnswerTrue'", TextView.class);
    target.englishHearingAnswerFalse = Utils.findRequiredViewAsType(source, R.id.english_hearing_answer_false, "field 'englishHearingAnswerFalse'", TextView.class);
    target.gvEnglishHearingAnswer = Utils.findRequiredViewAsType(source, R.id.gv_english_hearing_answer, "field 'gvEnglishHearingAnswer'", GridView.class);
    target.tvHearingNext = Utils.findRequiredViewAsType(source, R.id.tv_hearing_next, "field 'tvHearingNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.tvEnglishHearingTime = null;
    target.englishHearingAnswerTrue = null;
    target.englishHearingAnswerFalse = null;
    target.gvEnglishHearingAnswer = null;
    target.tvHearingNext = null;

    // Releasing the target last is what lets the check above catch a repeated call.
    this.target = null;
  }
}
