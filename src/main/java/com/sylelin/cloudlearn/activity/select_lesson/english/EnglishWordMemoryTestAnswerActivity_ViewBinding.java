/*
 * Looks up the answer screen's views in a root view and stores them in the activity's fields, then
 * sets those fields back to null on unbind. The source view must already hold every id used below.
 * Unbind may run only once, because it nulls the target and a second call throws.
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
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

public class EnglishWordMemoryTestAnswerActivity_ViewBinding<T extends EnglishWordMemoryTestAnswerActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public EnglishWordMemoryTestAnswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Kept as a plain View with no cast, so any view type under this id is accepted.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // Each lookup throws if the id is missing from source or if its view is not the given class,
    // and the quoted field name appears in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvEnglishWordMemoryTestTime = Utils.findRequiredViewAsType(source, R.id.tv_english_word_memory_test_time, "field 'tvEnglishWordMemoryTestTime'", TextView.class);
    target.englishWordMemoryTestAnswerTrue = Utils.findRequiredViewAsType(source, R.id.english_word_memory_test_answer_true, "field 'englishWordMemoryTestAnswerTrue'", TextView.class);
    target.englishWordMemoryTestAnswerFalse = Utils.findRequiredViewAsType(source, R.id.english_word_memory_test_answer_false, "field 'englishWordMemoryTestAnswerFalse'", TextView.class);
    target.tvWordMemoryTestAnswerNext = Utils.findRequiredViewAsType(source, R.id.tv_word_memory_test_answer_next, "field 'tvWordMemoryTestAnswerNext'", TextView.class);
    // These four grids use the app's own GridViewNoScroll type, so the layout must declare that
    // class under each id.
    target.gridViewYingyihan = Utils.findRequiredViewAsType(source, R.id.gridView_yingyihan, "field 'gridViewYingyihan'", GridViewNoScroll.class);
    target.gridViewHanyiying = Utils.findRequiredViewAsType(source, R.id.gridView_hanyiying, "field 'gridViewHanyiying'", GridViewNoScroll.class);
    target.gridViewXuanhanyu = Utils.findRequiredViewAsType(source, R.id.gridView_xuanhanyu, "field 'gridViewXuanhanyu'", GridViewNoScroll.class);
    target.gridViewXuanyingyu = Utils.findRequiredViewAsType(source, R.id.gridView_xuanyingyu, "field 'gridViewXuanyingyu'", GridViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call ends here, because the first call set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.tvEnglishWordMemoryTestTime = null;
    target.englishWordMemoryTestAnswerTrue = null;
    target.englishWordMemoryTestAnswerFalse = null;
    target.tvWordMemoryTestAnswerNext = null;
    target.gridViewYingyihan = null;
    target.gridViewHanyiying = null;
    target.gridViewXuanhanyu = null;
    target.gridViewXuanyingyu = null;

    // Dropping the reference releases the activity and marks this binding as unbound.
    this.target = null;
  }
}
