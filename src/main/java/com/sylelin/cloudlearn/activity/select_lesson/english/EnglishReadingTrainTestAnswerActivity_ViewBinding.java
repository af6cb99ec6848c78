/*
 * Binds the activity's six @BindView fields to views found under a source view, and clears them
 * again on unbind. The constructor fails if any listed id is missing or has the wrong type, and
 * unbind may run only once per binding.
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

public class EnglishReadingTrainTestAnswerActivity_ViewBinding<T extends EnglishReadingTrainTestAnswerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishReadingTrainTestAnswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is looked up as a plain View, so no type check applies; the other five are checked
    // against their declared classes.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.englishReadingTestAnswerTrue = Utils.findRequiredViewAsType(source, R.id.english_reading_test_answer_true, "field 'englishReadingTestAnswerTrue'", TextView.class);
    target.englishReadingTestAnswerFalse = Utils.findRequiredViewAsType(source, R.id.english_reading_test_answer_false, "field 'englishReadingTestAnswerFalse'", TextView.class);
    target.tvReadingTestNext = Utils.findRequiredViewAsType(source, R.id.tv_reading_test_next, "field 'tvReadingTestNext'", TextView.class);
    target.gvEnglishReadingAnswer = Utils.findRequiredViewAsType(source, R.id.gv_english_reading_answer, "field 'gvEnglishReadingAnswer'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because the first one already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.englishReadingTestAnswerTrue = null;
    target.englishReadingTestAnswerFalse = null;
    target.tvReadingTestNext = null;
    target.gvEnglishReadingAnswer = null;

    // Clearing the target is what lets a later unbind detect that the bindings are gone.
    this.target = null;
  }
}
