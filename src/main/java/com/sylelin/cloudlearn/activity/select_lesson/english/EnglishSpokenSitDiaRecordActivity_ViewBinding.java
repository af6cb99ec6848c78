/*
 * Binds the activity's annotated view fields: the constructor looks up each view by id in source
 * and assigns it to the target activity, and the "field ..." strings name the field in the failure
 * raised when a required view is missing or has the wrong type. unbind() clears the same fields so
 * the activity holds no view references afterwards. Each binding can be unbound once; the target
 * reference is dropped at the end.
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

public class EnglishSpokenSitDiaRecordActivity_ViewBinding<T extends EnglishSpokenSitDiaRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishSpokenSitDiaRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvLuzhi = Utils.findRequiredViewAsType(source, R.id.tv_luzhi, "field 'tvLuzhi'", TextView.class);
    target.lvLessonRecord = Utils.findRequiredViewAsType(source, R.id.lv_lesson_record, "field 'lvLessonRecord'", ListView.class);
    target.ivSitDiaRecord = Utils.findRequiredViewAsType(source, R.id.iv_sit_dia_record, "field 'ivSitDiaRecord'", ImageView.class);
    target.tvSitDiaRecordAgain = Utils.findRequiredViewAsType(source, R.id.tv_sit_dia_record_again, "field 'tvSitDiaRecordAgain'", TextView.class);
    target.tvSitDiaRecordFinish = Utils.findRequiredViewAsType(source, R.id.tv_sit_dia_record_finish, "field 'tvSitDiaRecordFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field set in the constructor, the same seven views.
    target.titleView = null;
    target.back = null;
    target.tvLuzhi = null;
    target.lvLessonRecord = null;
    target.ivSitDiaRecord = null;
    target.tvSitDiaRecordAgain = null;
    target.tvSitDiaRecordFinish = null;

    this.target = null;
  }
}
