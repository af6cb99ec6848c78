/*
 * Uses Butterknife to bind the answer screen's views to an EnglishGrammarTestAnswerActivity and to
 * clear them again. The constructor looks up each view by id under source and writes it into the
 * matching target field. unbind nulls those same seven fields and drops the target, so each
 * binding can be unbound only once.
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

public class EnglishGrammarTestAnswerActivity_ViewBinding<T extends EnglishGrammarTestAnswerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishGrammarTestAnswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent under source, and the quoted field name appears
    // in that error. titleView stays a plain View, while the other fields are cast to their listed
    // classes.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.englishGrammarTestAnswerTrue = Utils.findRequiredViewAsType(source, R.id.english_grammar_test_answer_true, "field 'englishGrammarTestAnswerTrue'", TextView.class);
    target.englishGrammarTestAnswerFalse = Utils.findRequiredViewAsType(source, R.id.english_grammar_test_answer_false, "field 'englishGrammarTestAnswerFalse'", TextView.class);
    target.englishGrammarTestAnswerVideo = Utils.findRequiredViewAsType(source, R.id.english_grammar_test_answer_video, "field 'englishGrammarTestAnswerVideo'", TextView.class);
    target.tvGrammarTestNext = Utils.findRequiredViewAsType(source, R.id.tv_grammar_test_next, "field 'tvGrammarTestNext'", TextView.class);
    target.gvEnglishHearingAnswer = Utils.findRequiredViewAsType(source, R.id.gv_english_hearing_answer, "field 'gvEnglishHearingAnswer'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call ends up here because the first call nulled target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity must not touch these fields. Any access would dereference null.
    target.titleView = null;
    target.back = null;
    target.englishGrammarTestAnswerTrue = null;
    target.englishGrammarTestAnswerFalse = null;
    target.englishGrammarTestAnswerVideo = null;
    target.tvGrammarTestNext = null;
    target.gvEnglishHearingAnswer = null;

    this.target = null;
  }
}
