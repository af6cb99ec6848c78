/*
 * Looks up the answer screen's views by resource id in the given root view, stores them into the
 * fields of an EnglishWordMemoryAnswerActivity, and clears them again in unbind. The target
 * reference tracks whether the binding is still live, so unbind may be called only once after the
 * constructor.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishWordMemoryAnswerActivity_ViewBinding<T extends EnglishWordMemoryAnswerActivity> implements Unbinder {
  /**
   * Activity being filled; it is set to null by unbind so that a second unbind throws.
   */
  protected T target;

  /**
   * Must run on the UI thread after the layout is inflated; a required id that cannot be found
   * fails the bind with an exception instead of leaving a null field.
   */
  @UiThread
  public EnglishWordMemoryAnswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The title placeholder is bound as a plain View with no cast, since the activity only changes
    // its visibility.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rlWordMemoryTrue = Utils.findRequiredViewAsType(source, R.id.rl_word_memory_true, "field 'rlWordMemoryTrue'", RelativeLayout.class);
    target.tvDictationWordTrue = Utils.findRequiredViewAsType(source, R.id.tv_dictation_word_true, "field 'tvDictationWordTrue'", TextView.class);
    target.tvDictationPsTrue = Utils.findRequiredViewAsType(source, R.id.tv_dictation_ps_true, "field 'tvDictationPsTrue'", TextView.class);
    target.tvWordMemoryDicationNext = Utils.findRequiredViewAsType(source, R.id.tv_word_memory_dication_next, "field 'tvWordMemoryDicationNext'", TextView.class);
    target.rlWordMemoryFalse = Utils.findRequiredViewAsType(source, R.id.rl_word_memory_false, "field 'rlWordMemoryFalse'", RelativeLayout.class);
    // Despite its prefix, this view is cast to TextView, and the activity calls setText on it.
    target.ivDictationFalseMyWord = Utils.findRequiredViewAsType(source, R.id.iv_dictation_false_myWord, "field 'ivDictationFalseMyWord'", TextView.class);
    target.tvDictationChineseFalse = Utils.findRequiredViewAsType(source, R.id.tv_dictation_chinese_false, "field 'tvDictationChineseFalse'", TextView.class);
    target.tvDictationEnglishFalse = Utils.findRequiredViewAsType(source, R.id.tv_dictation_english_false, "field 'tvDictationEnglishFalse'", TextView.class);
    target.tvWordMemoryDicationAgain = Utils.findRequiredViewAsType(source, R.id.tv_word_memory_dication_again, "field 'tvWordMemoryDicationAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind is stopped here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.rlWordMemoryTrue = null;
    target.tvDictationWordTrue = null;
    target.tvDictationPsTrue = null;
    target.tvWordMemoryDicationNext = null;
    target.rlWordMemoryFalse = null;
    target.ivDictationFalseMyWord = null;
    target.tvDictationChineseFalse = null;
    target.tvDictationEnglishFalse = null;
    target.tvWordMemoryDicationAgain = null;

    // Cleared last, so the check above trips on any later call.
    this.target = null;
  }
}
