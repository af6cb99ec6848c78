/*
 * Looks up each view of the word-memory screen by resource id in the given root view, stores it
 * into the matching field of an EnglishWordMemoryActivity, and clears all those fields again in
 * unbind. The constructor does all the lookups at once, so the layout must already be inflated
 * under source when it runs. The target reference is the only state the constructor and unbind
 * share. Calls must come in the order bind, then one unbind; a second unbind throws because the
 * reference has been cleared.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishWordMemoryActivity_ViewBinding<T extends EnglishWordMemoryActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it is set in the constructor and set to null by unbind,
   * which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Runs on the UI thread because it reads the view tree. Each lookup is a required one, so an id
   * missing from the layout fails the whole bind with an exception instead of leaving that field
   * null.
   */
  @UiThread
  public EnglishWordMemoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Uses the untyped lookup, so titleView gets a plain View and no cast takes place.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // The typed lookups cast the found view to the given class; the text argument names the field
    // so that a failure can say which binding broke.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivEnglishWordMemoryMen = Utils.findRequiredViewAsType(source, R.id.iv_english_word_memory_men, "field 'ivEnglishWordMemoryMen'", ImageView.class);
    target.ivEnglishWordMemoryWomen = Utils.findRequiredViewAsType(source, R.id.iv_english_word_memory_women, "field 'ivEnglishWordMemoryWomen'", ImageView.class);
    target.ivEnglishWordMemoryPic = Utils.findRequiredViewAsType(source, R.id.iv_english_word_memory_pic, "field 'ivEnglishWordMemoryPic'", ImageView.class);
    target.tvWordMemoryTime = Utils.findRequiredViewAsType(source, R.id.tv_word_memory_pp_time, "field 'tvWordMemoryTime'", TextView.class);
    target.ppWordMemory = Utils.findRequiredViewAsType(source, R.id.pp_word_memory, "field 'ppWordMemory'", ProgressBar.class);
    target.rlProgressBar = Utils.findRequiredViewAsType(source, R.id.rl_progressBar, "field 'rlProgressBar'", RelativeLayout.class);
    target.tvWordMemory = Utils.findRequiredViewAsType(source, R.id.tv_word_memory, "field 'tvWordMemory'", TextView.class);
    target.tvPsMemory = Utils.findRequiredViewAsType(source, R.id.tv_ps_memory, "field 'tvPsMemory'", TextView.class);
    target.tvChineseMemory = Utils.findRequiredViewAsType(source, R.id.tv_chinese_memory, "field 'tvChineseMemory'", TextView.class);
    target.llWordFanyi = Utils.findRequiredViewAsType(source, R.id.ll_word_fanyi, "field 'llWordFanyi'", LinearLayout.class);
    target.tvSentenceMemory = Utils.findRequiredViewAsType(source, R.id.tv_sentence_memory, "field 'tvSentenceMemory'", TextView.class);
    target.llWordLiju = Utils.findRequiredViewAsType(source, R.id.ll_word_liju, "field 'llWordLiju'", LinearLayout.class);
    target.tvSentenceChMemory = Utils.findRequiredViewAsType(source, R.id.tv_sentenceCh_memory, "field 'tvSentenceChMemory'", TextView.class);
    target.llWordLijuFanyi = Utils.findRequiredViewAsType(source, R.id.ll_word_liju_fanyi, "field 'llWordLijuFanyi'", LinearLayout.class);
    // The cast here is to RelativeLayout, not LinearLayout, so the activity's field must be
    // declared with a type that can hold a RelativeLayout.
    target.llWordSelectPlanOne = Utils.findRequiredViewAsType(source, R.id.ll_word_select_plan_one, "field 'llWordSelectPlanOne'", RelativeLayout.class);
    target.ivEnglishWordMemoryFaint = Utils.findRequiredViewAsType(source, R.id.iv_english_word_memory_faint, "field 'ivEnglishWordMemoryFaint'", ImageView.class);
    target.ivEnglishWordMemoryJoke = Utils.findRequiredViewAsType(source, R.id.iv_english_word_memory_joke, "field 'ivEnglishWordMemoryJoke'", ImageView.class);
    target.ivEnglishWordMemoryCry = Utils.findRequiredViewAsType(source, R.id.iv_english_word_memory_cry, "field 'ivEnglishWordMemoryCry'", ImageView.class);
    target.llWordSelectPlanTwo = Utils.findRequiredViewAsType(source, R.id.ll_word_select_plan_two, "field 'llWordSelectPlanTwo'", RelativeLayout.class);
    target.ivEnglishWordMemoryTrue = Utils.findRequiredViewAsType(source, R.id.iv_english_word_memory_true, "field 'ivEnglishWordMemoryTrue'", ImageView.class);
    target.ivEnglishWordMemoryFalse = Utils.findRequiredViewAsType(source, R.id.iv_english_word_memory_false, "field 'ivEnglishWordMemoryFalse'", ImageView.class);
    // This one is cast to LinearLayout; the three option panels are cast to different layout
    // classes, and each cast must match the element in the layout file.
    target.llWordSelectPlanThree = Utils.findRequiredViewAsType(source, R.id.ll_word_select_plan_three, "field 'llWordSelectPlanThree'", LinearLayout.class);
    target.editWordOne = Utils.findRequiredViewAsType(source, R.id.edit_word_one, "field 'editWordOne'", EditText.class);
    target.editWordTwo = Utils.findRequiredViewAsType(source, R.id.edit_word_two, "field 'editWordTwo'", EditText.class);
    target.tvNextPlanThree = Utils.findRequiredViewAsType(source, R.id.tv_next_plan_three, "field 'tvNextPlanThree'", TextView.class);
    target.rlEnglishWordMemory = Utils.findRequiredViewAsType(source, R.id.rl_english_word_memory, "field 'rlEnglishWordMemory'", RelativeLayout.class);
  }

  /**
   * Marked to be called through super by any override, so the fields cleared here are always
   * released together.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so that the null check and every assignment below use the same reference.
    T target = this.target;
    // A second unbind, or an unbind after the reference is gone, stops here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each view field to null lets the activity drop its references to views it no longer
    // shows.
    target.titleView = null;
    target.back = null;
    target.ivEnglishWordMemoryMen = null;
    target.ivEnglishWordMemoryWomen = null;
    target.ivEnglishWordMemoryPic = null;
    target.tvWordMemoryTime = null;
    target.ppWordMemory = null;
    target.rlProgressBar = null;
    target.tvWordMemory = null;
    target.tvPsMemory = null;
    target.tvChineseMemory = null;
    target.llWordFanyi = null;
    target.tvSentenceMemory = null;
    target.llWordLiju = null;
    target.tvSentenceChMemory = null;
    target.llWordLijuFanyi = null;
    target.llWordSelectPlanOne = null;
    target.ivEnglishWordMemoryFaint = null;
    target.ivEnglishWordMemoryJoke = null;
    target.ivEnglishWordMemoryCry = null;
    target.llWordSelectPlanTwo = null;
    target.ivEnglishWordMemoryTrue = null;
    target.ivEnglishWordMemoryFalse = null;
    target.llWordSelectPlanThree = null;
    target.editWordOne = null;
    target.editWordTwo = null;
    target.tvNextPlanThree = null;
    target.rlEnglishWordMemory = null;

    // Clearing the reference last is what makes the check above trip on any later call.
    this.target = null;
  }
}
