/*
 * Connects EnglishLessonRecordActivity's annotated view fields to the views in a given layout
 * root, and clears them again. The constructor looks up each id with ButterKnife's required-view
 * helpers, which throw when a view is missing. unbind() sets every field and the stored target to
 * null. A second unbind() call throws.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishLessonRecordActivity_ViewBinding<T extends EnglishLessonRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishLessonRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks the view's type and names the field in the error message, so a wrong
    // layout fails here and not at first use.
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.tvRecordAgain = Utils.findRequiredViewAsType(source, R.id.tv_record_again, "field 'tvRecordAgain'", TextView.class);
    target.tvRecordFinish = Utils.findRequiredViewAsType(source, R.id.tv_record_finish, "field 'tvRecordFinish'", TextView.class);
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvLessonRecord = Utils.findRequiredViewAsType(source, R.id.lv_lesson_record, "field 'lvLessonRecord'", ListView.class);
    target.tvLuzhi = Utils.findRequiredViewAsType(source, R.id.tv_luzhi, "field 'tvLuzhi'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so calling it twice fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRecord = null;
    target.tvRecordAgain = null;
    target.tvRecordFinish = null;
    target.titleView = null;
    target.back = null;
    target.lvLessonRecord = null;
    target.tvLuzhi = null;

    this.target = null;
  }
}
