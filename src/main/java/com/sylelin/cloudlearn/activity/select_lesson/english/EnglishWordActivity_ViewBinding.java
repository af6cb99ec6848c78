/*
 * Binds the thirteen views of the English word hub screen into EnglishWordActivity and clears them
 * on unbind. The constructor finds each view by id in the root view; every view except titleView
 * is also checked against its expected ImageView or TextView class, and any missing id or wrong
 * class raises an error that names the field. unbind sets the same thirteen fields to null and
 * then forgets the target, so a second call throws IllegalStateException.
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

public class EnglishWordActivity_ViewBinding<T extends EnglishWordActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as finished.
   */
  protected T target;

  @UiThread
  public EnglishWordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView needs no particular class, since the activity only changes its visibility.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lessonImg = Utils.findRequiredViewAsType(source, R.id.lesson_img_word, "field 'lessonImg'", ImageView.class);
    target.lessonName = Utils.findRequiredViewAsType(source, R.id.lesson_name, "field 'lessonName'", TextView.class);
    target.lessonName1 = Utils.findRequiredViewAsType(source, R.id.lesson_name_1, "field 'lessonName1'", TextView.class);
    target.lessonName2 = Utils.findRequiredViewAsType(source, R.id.lesson_name_2, "field 'lessonName2'", TextView.class);
    // The clickable text views and the icons beside them are bound separately; only the text views
    // get click listeners in the activity.
    target.tvEnglishWordBefore = Utils.findRequiredViewAsType(source, R.id.tv_english_word_before, "field 'tvEnglishWordBefore'", TextView.class);
    target.ivEnglishWordBefore = Utils.findRequiredViewAsType(source, R.id.iv_english_word_before, "field 'ivEnglishWordBefore'", ImageView.class);
    target.tvEnglishWordMemory = Utils.findRequiredViewAsType(source, R.id.tv_english_word_memory, "field 'tvEnglishWordMemory'", TextView.class);
    target.ivEnglishWordMemory = Utils.findRequiredViewAsType(source, R.id.iv_english_word_memory, "field 'ivEnglishWordMemory'", ImageView.class);
    target.tvEnglishWordTest = Utils.findRequiredViewAsType(source, R.id.tv_english_word_test, "field 'tvEnglishWordTest'", TextView.class);
    target.ivEnglishWordTest = Utils.findRequiredViewAsType(source, R.id.iv_english_word_test, "field 'ivEnglishWordTest'", ImageView.class);
    target.tvEnglishWordReview = Utils.findRequiredViewAsType(source, R.id.tv_english_word_review, "field 'tvEnglishWordReview'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this so the word screen's views are released.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time reaches this check and throws rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleView = null;
    target.back = null;
    target.lessonImg = null;
    target.lessonName = null;
    target.lessonName1 = null;
    target.lessonName2 = null;
    target.tvEnglishWordBefore = null;
    target.ivEnglishWordBefore = null;
    target.tvEnglishWordMemory = null;
    target.ivEnglishWordMemory = null;
    target.tvEnglishWordTest = null;
    target.ivEnglishWordTest = null;
    target.tvEnglishWordReview = null;

    // Dropping the target last is what makes the check above fire on any later unbind.
    this.target = null;
  }
}
