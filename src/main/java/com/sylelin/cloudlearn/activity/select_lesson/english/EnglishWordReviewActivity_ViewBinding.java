/*
 * Binds the word review screen's nineteen views from a root view into the activity's fields and
 * nulls all of them on unbind. Each answer option contributes three views: a plain icon, a marked
 * icon and a text. Every view is required, so a layout that lacks any id fails in the constructor
 * rather than later. ButterKnife.bind in the activity's onCreate leads here, and the activity
 * reads these fields from then on, so this must run before its listeners are set and its data is
 * loaded.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishWordReviewActivity_ViewBinding<T extends EnglishWordReviewActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means the fields have already been
   * cleared.
   */
  protected T target;

  /**
   * Runs on the UI thread, as the annotation declares. Source must be the view tree that holds
   * every id below.
   */
  @UiThread
  public EnglishWordReviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Kept as a plain View with no cast, so any view type under this id is accepted.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another class. A layout change that drops or retypes a view therefore fails here when
    // the screen opens.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivEnglishWordMen = Utils.findRequiredViewAsType(source, R.id.iv_english_word_men, "field 'ivEnglishWordMen'", ImageView.class);
    target.ivEnglishWordWomen = Utils.findRequiredViewAsType(source, R.id.iv_english_word_women, "field 'ivEnglishWordWomen'", ImageView.class);
    target.ivEnglishWordPic = Utils.findRequiredViewAsType(source, R.id.iv_english_word_pic, "field 'ivEnglishWordPic'", ImageView.class);
    target.tvReviewWord = Utils.findRequiredViewAsType(source, R.id.tv_review_word, "field 'tvReviewWord'", TextView.class);
    // These are option A's three views. B, C and D follow the same pattern of plain icon, marked
    // icon and text, and the activity switches visibility between the plain and marked icon of
    // each.
    target.ivReviewWordAnswerA = Utils.findRequiredViewAsType(source, R.id.iv_review_word_answer_a, "field 'ivReviewWordAnswerA'", ImageView.class);
    target.ivReviewWordAnswerASelect = Utils.findRequiredViewAsType(source, R.id.iv_review_word_answer_a_select, "field 'ivReviewWordAnswerASelect'", ImageView.class);
    target.tvReviewWordAnswerA = Utils.findRequiredViewAsType(source, R.id.tv_review_word_answer_a, "field 'tvReviewWordAnswerA'", TextView.class);
    target.ivReviewWordAnswerB = Utils.findRequiredViewAsType(source, R.id.iv_review_word_answer_b, "field 'ivReviewWordAnswerB'", ImageView.class);
    target.ivReviewWordAnswerBSelect = Utils.findRequiredViewAsType(source, R.id.iv_review_word_answer_b_select, "field 'ivReviewWordAnswerBSelect'", ImageView.class);
    target.tvReviewWordAnswerB = Utils.findRequiredViewAsType(source, R.id.tv_review_word_answer_b, "field 'tvReviewWordAnswerB'", TextView.class);
    target.ivReviewWordAnswerC = Utils.findRequiredViewAsType(source, R.id.iv_review_word_answer_c, "field 'ivReviewWordAnswerC'", ImageView.class);
    target.ivReviewWordAnswerCSelect = Utils.findRequiredViewAsType(source, R.id.iv_review_word_answer_c_select, "field 'ivReviewWordAnswerCSelect'", ImageView.class);
    target.tvReviewWordAnswerC = Utils.findRequiredViewAsType(source, R.id.tv_review_word_answer_c, "field 'tvReviewWordAnswerC'", TextView.class);
    target.ivReviewWordAnswerD = Utils.findRequiredViewAsType(source, R.id.iv_review_word_answer_d, "field 'ivReviewWordAnswerD'", ImageView.class);
    target.ivReviewWordAnswerDSelect = Utils.findRequiredViewAsType(source, R.id.iv_review_word_answer_d_select, "field 'ivReviewWordAnswerDSelect'", ImageView.class);
    target.tvReviewWordAnswerD = Utils.findRequiredViewAsType(source, R.id.tv_review_word_answer_d, "field 'tvReviewWordAnswerD'", TextView.class);
    // This field must be set before the activity's setListener attaches its click handler.
    target.tvNextReviewWord = Utils.findRequiredViewAsType(source, R.id.tv_next_review_word, "field 'tvNextReviewWord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor set is nulled here, so any view added above needs a matching
    // line in this list.
    target.titleView = null;
    target.back = null;
    target.ivEnglishWordMen = null;
    target.ivEnglishWordWomen = null;
    target.ivEnglishWordPic = null;
    target.tvReviewWord = null;
    target.ivReviewWordAnswerA = null;
    target.ivReviewWordAnswerASelect = null;
    target.tvReviewWordAnswerA = null;
    target.ivReviewWordAnswerB = null;
    target.ivReviewWordAnswerBSelect = null;
    target.tvReviewWordAnswerB = null;
    target.ivReviewWordAnswerC = null;
    target.ivReviewWordAnswerCSelect = null;
    target.tvReviewWordAnswerC = null;
    target.ivReviewWordAnswerD = null;
    target.ivReviewWordAnswerDSelect = null;
    target.tvReviewWordAnswerD = null;
    target.tvNextReviewWord = null;

    // Releasing the activity reference also marks the binding as cleared for the check above.
    this.target = null;
  }
}
