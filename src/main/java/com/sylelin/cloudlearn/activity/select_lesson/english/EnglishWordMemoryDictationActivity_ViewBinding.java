/*
 * Connects the activity's eight @BindView fields to views found in a given root view, and clears
 * them again. The constructor looks up each id and checks its type, and unbind sets the same
 * fields to null. The binding is single-use: once unbind has run, the target reference is gone and
 * a second call throws.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * Generic in T so a subclass of the activity can be bound through the same fields.
 */
public class EnglishWordMemoryDictationActivity_ViewBinding<T extends EnglishWordMemoryDictationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishWordMemoryDictationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required-view lookup throws if the id is missing from the layout, so a layout without one
    // of these ids fails at bind time, not at first use.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivEnglishWordMemoryDictationMen = Utils.findRequiredViewAsType(source, R.id.iv_english_word_memory_dictation_men, "field 'ivEnglishWordMemoryDictationMen'", ImageView.class);
    target.ivEnglishWordMemoryDictationWomen = Utils.findRequiredViewAsType(source, R.id.iv_english_word_memory_dictation_women, "field 'ivEnglishWordMemoryDictationWomen'", ImageView.class);
    target.tvEnglishWordMemoryDictation = Utils.findRequiredViewAsType(source, R.id.tv_english_word_memory_dictation, "field 'tvEnglishWordMemoryDictation'", TextView.class);
    target.editEnglishWordMemoryDictation = Utils.findRequiredViewAsType(source, R.id.edit_english_word_memory_dictation, "field 'editEnglishWordMemoryDictation'", EditText.class);
    target.tvEnglishWordMemoryDictationNext = Utils.findRequiredViewAsType(source, R.id.tv_english_word_memory_dictation_next, "field 'tvEnglishWordMemoryDictationNext'", TextView.class);
    target.rlEnglishWordMemoryDictation = Utils.findRequiredViewAsType(source, R.id.rl_english_word_memory_dictation, "field 'rlEnglishWordMemoryDictation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.ivEnglishWordMemoryDictationMen = null;
    target.ivEnglishWordMemoryDictationWomen = null;
    target.tvEnglishWordMemoryDictation = null;
    target.editEnglishWordMemoryDictation = null;
    target.tvEnglishWordMemoryDictationNext = null;
    target.rlEnglishWordMemoryDictation = null;

    // Dropping the target ensures the binding no longer holds the activity, and it marks the
    // binding as already cleared.
    this.target = null;
  }
}
