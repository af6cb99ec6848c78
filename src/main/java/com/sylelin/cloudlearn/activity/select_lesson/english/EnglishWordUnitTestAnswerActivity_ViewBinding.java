/*
 * Connects the views of an inflated layout to the view fields of an
 * EnglishWordUnitTestAnswerActivity, and later detaches them. The constructor looks up each view
 * by its resource id under the given source view and stores it on the target. unbind sets the same
 * twelve fields back to null and drops the target reference, so it can succeed only once per
 * binding.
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

public class EnglishWordUnitTestAnswerActivity_ViewBinding<T extends EnglishWordUnitTestAnswerActivity> implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind. A null value here is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public EnglishWordUnitTestAnswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView returns a plain View. The other lookups also cast to the class given, and
    // each quoted field name appears in the exception message if a required view is missing or of
    // another type.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvEnglishWordUnitTestTime = Utils.findRequiredViewAsType(source, R.id.tv_english_word_unit_test_answer_time, "field 'tvEnglishWordUnitTestTime'", TextView.class);
    target.englishWordUnitTestAnswerTrue = Utils.findRequiredViewAsType(source, R.id.english_word_unit_test_answer_true, "field 'englishWordUnitTestAnswerTrue'", TextView.class);
    target.englishWordUnitTestAnswerFalse = Utils.findRequiredViewAsType(source, R.id.english_word_unit_test_answer_false, "field 'englishWordUnitTestAnswerFalse'", TextView.class);
    target.tvWordUnitTestAnswerAgain = Utils.findRequiredViewAsType(source, R.id.tv_word_unit_test_answer_again, "field 'tvWordUnitTestAnswerAgain'", TextView.class);
    target.tvWordUnitTestAnswerNext = Utils.findRequiredViewAsType(source, R.id.tv_word_unit_test_answer_next, "field 'tvWordUnitTestAnswerNext'", TextView.class);
    // The six grid views all use GridViewNoScroll, so the layout must declare that class under
    // each of these ids or the lookup throws.
    target.gridViewYingyihan = Utils.findRequiredViewAsType(source, R.id.gridView_yingyihan, "field 'gridViewYingyihan'", GridViewNoScroll.class);
    target.gridViewHanyiying = Utils.findRequiredViewAsType(source, R.id.gridView_hanyiying, "field 'gridViewHanyiying'", GridViewNoScroll.class);
    target.gridViewXuanhanyu = Utils.findRequiredViewAsType(source, R.id.gridView_xuanhanyu, "field 'gridViewXuanhanyu'", GridViewNoScroll.class);
    target.gridViewXuanyingyu = Utils.findRequiredViewAsType(source, R.id.gridView_xuanyingyu, "field 'gridViewXuanyingyu'", GridViewNoScroll.class);
    target.gridViewXieyingyu = Utils.findRequiredViewAsType(source, R.id.gridView_xieyingyu, "field 'gridViewXieyingyu'", GridViewNoScroll.class);
    target.gridViewKanhanyu = Utils.findRequiredViewAsType(source, R.id.gridView_kanhanyu, "field 'gridViewKanhanyu'", GridViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field bound in the constructor is cleared here, so the activity keeps no view
    // references after unbind.
    target.titleView = null;
    target.back = null;
    target.tvEnglishWordUnitTestTime = null;
    target.englishWordUnitTestAnswerTrue = null;
    target.englishWordUnitTestAnswerFalse = null;
    target.tvWordUnitTestAnswerAgain = null;
    target.tvWordUnitTestAnswerNext = null;
    target.gridViewYingyihan = null;
    target.gridViewHanyiying = null;
    target.gridViewXuanhanyu = null;
    target.gridViewXuanyingyu = null;
    target.gridViewXieyingyu = null;
    target.gridViewKanhanyu = null;

    // Clearing this last means the binding no longer holds the activity and marks the binding as
    // spent.
    this.target = null;
  }
}
