/*
 * Connects the answer fragment's view fields to views inside its inflated layout, and later
 * disconnects them. The constructor looks up each id under source with
 * Utils.findRequiredViewAsType, which throws when a view is missing or has the wrong type; the
 * quoted field name appears in that error. unbind nulls the same eleven fields and drops the
 * target. The fragment receives an instance of this class as the Unbinder from ButterKnife.bind
 * and calls unbind once in onDestroyView.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishWordMemoryTestAnswerFragment_ViewBinding<T extends EnglishWordMemoryTestAnswerFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; it becomes null in unbind and serves as the marker that the
   * bindings are already cleared.
   */
  protected T target;

  @UiThread
  public EnglishWordMemoryTestAnswerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each field is assigned in turn, so a failing lookup throws before any later field is set.
    target.memoryTestAnswerTitle = Utils.findRequiredViewAsType(source, R.id.memory_test_answer_title, "field 'memoryTestAnswerTitle'", TextView.class);
    target.memoryTestAnswerMp3 = Utils.findRequiredViewAsType(source, R.id.memory_test_answer_mp3, "field 'memoryTestAnswerMp3'", ImageView.class);
    target.memoryTestAnswerContextA = Utils.findRequiredViewAsType(source, R.id.memory_test_answer_context_a, "field 'memoryTestAnswerContextA'", TextView.class);
    target.memoryTestAnswerContextB = Utils.findRequiredViewAsType(source, R.id.memory_test_answer_context_b, "field 'memoryTestAnswerContextB'", TextView.class);
    target.memoryTestAnswerContextC = Utils.findRequiredViewAsType(source, R.id.memory_test_answer_context_c, "field 'memoryTestAnswerContextC'", TextView.class);
    target.memoryTestAnswerContextD = Utils.findRequiredViewAsType(source, R.id.memory_test_answer_context_d, "field 'memoryTestAnswerContextD'", TextView.class);
    target.memoryTestAnswerA = Utils.findRequiredViewAsType(source, R.id.memory_test_answer_a, "field 'memoryTestAnswerA'", TextView.class);
    target.memoryTestAnswerB = Utils.findRequiredViewAsType(source, R.id.memory_test_answer_b, "field 'memoryTestAnswerB'", TextView.class);
    target.memoryTestAnswerC = Utils.findRequiredViewAsType(source, R.id.memory_test_answer_c, "field 'memoryTestAnswerC'", TextView.class);
    target.memoryTestAnswerD = Utils.findRequiredViewAsType(source, R.id.memory_test_answer_d, "field 'memoryTestAnswerD'", TextView.class);
    target.memoryTestAnswerExplain = Utils.findRequiredViewAsType(source, R.id.memory_test_answer_explain, "field 'memoryTestAnswerExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws IllegalStateException instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the fragment with no references to the destroyed view tree while
    // the fragment instance itself lives on.
    target.memoryTestAnswerTitle = null;
    target.memoryTestAnswerMp3 = null;
    target.memoryTestAnswerContextA = null;
    target.memoryTestAnswerContextB = null;
    target.memoryTestAnswerContextC = null;
    target.memoryTestAnswerContextD = null;
    target.memoryTestAnswerA = null;
    target.memoryTestAnswerB = null;
    target.memoryTestAnswerC = null;
    target.memoryTestAnswerD = null;
    target.memoryTestAnswerExplain = null;

    // Clearing the target last is what makes the check above fail on any later call.
    this.target = null;
  }
}
