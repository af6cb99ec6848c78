/*
 * Connects EnglishHeraingTestAnswerFragment's annotated view fields to the inflated layout and
 * later releases them. The constructor looks up each view by id in source and assigns it to the
 * target's field. unbind() sets every one of those fields back to null and drops the target. The
 * fragment gets this object as its Unbinder from ButterKnife.bind in onCreateView and calls
 * unbind() in onDestroyView.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * The type bound lets the fragment or any subclass of it be the target.
 */
public class EnglishHeraingTestAnswerFragment_ViewBinding<T extends EnglishHeraingTestAnswerFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as spent.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException, naming the field, if the
   * id is absent from source or the view is of another class, so layout ids and field types must
   * stay in step.
   */
  @UiThread
  public EnglishHeraingTestAnswerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fields are assigned directly from this class, which is why the fragment's bound fields are
    // not private.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_english_hearing_test_play, "field 'ivPlay'", ImageView.class);
    target.tvEnglishHearingTestTime = Utils.findRequiredViewAsType(source, R.id.tv_english_hearing_test_time, "field 'tvEnglishHearingTestTime'", TextView.class);
    target.englishHearingTestContent = Utils.findRequiredViewAsType(source, R.id.english_hearing_test_content, "field 'englishHearingTestContent'", WebView.class);
    target.seekbarEnglishHearingTest = Utils.findRequiredViewAsType(source, R.id.seekbar_english_hearing_test, "field 'seekbarEnglishHearingTest'", SeekBar.class);
    target.hearingTestAnswerTitle = Utils.findRequiredViewAsType(source, R.id.hearing_test_answer_title, "field 'hearingTestAnswerTitle'", TextView.class);
    target.hearingTestAnswerContextA = Utils.findRequiredViewAsType(source, R.id.hearing_test_answer_context_a, "field 'hearingTestAnswerContextA'", TextView.class);
    target.hearingTestAnswerContextB = Utils.findRequiredViewAsType(source, R.id.hearing_test_answer_context_b, "field 'hearingTestAnswerContextB'", TextView.class);
    target.hearingTestAnswerContextC = Utils.findRequiredViewAsType(source, R.id.hearing_test_answer_context_c, "field 'hearingTestAnswerContextC'", TextView.class);
    target.hearingTestAnswerContextD = Utils.findRequiredViewAsType(source, R.id.hearing_test_answer_context_d, "field 'hearingTestAnswerContextD'", TextView.class);
    target.btnHearingTestAnswerA = Utils.findRequiredViewAsType(source, R.id.btn_hearing_test_answer_a, "field 'btnHearingTestAnswerA'", TextView.class);
    target.btnHearingTestAnswerB = Utils.findRequiredViewAsType(source, R.id.btn_hearing_test_answer_b, "field 'btnHearingTestAnswerB'", TextView.class);
    target.btnHearingTestAnswerC = Utils.findRequiredViewAsType(source, R.id.btn_hearing_test_answer_c, "field 'btnHearingTestAnswerC'", TextView.class);
    target.btnHearingTestAnswerD = Utils.findRequiredViewAsType(source, R.id.btn_hearing_test_answer_d, "field 'btnHearingTestAnswerD'", TextView.class);
    target.hraringTestAnswerExplain = Utils.findRequiredViewAsType(source, R.id.hraring_test_answer_explain, "field 'hraringTestAnswerExplain'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the destroyed view tree be collected while the fragment
    // instance lives on.
    target.ivPlay = null;
    target.tvEnglishHearingTestTime = null;
    target.englishHearingTestContent = null;
    target.seekbarEnglishHearingTest = null;
    target.hearingTestAnswerTitle = null;
    target.hearingTestAnswerContextA = null;
    target.hearingTestAnswerContextB = null;
    target.hearingTestAnswerContextC = null;
    target.hearingTestAnswerContextD = null;
    target.btnHearingTestAnswerA = null;
    target.btnHearingTestAnswerB = null;
    target.btnHearingTestAnswerC = null;
    target.btnHearingTestAnswerD = null;
    target.hraringTestAnswerExplain = null;

    // Clearing target is what makes the check above fail on any later call.
    this.target = null;
  }
}
