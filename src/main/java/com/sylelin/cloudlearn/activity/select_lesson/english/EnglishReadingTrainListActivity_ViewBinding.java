/*
 * ButterKnife binding that finds the title view, the back button and the training ListView by id
 * inside the source view and stores them in the activity's fields. unbind clears them and drops
 * the target.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishReadingTrainListActivity_ViewBinding<T extends EnglishReadingTrainListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishReadingTrainListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is missing; the
    // AsType variants also fail on a view of the wrong class.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvEnglishReadingTrain = Utils.findRequiredViewAsType(source, R.id.lv_english_reading_train, "field 'lvEnglishReadingTrain'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.lvEnglishReadingTrain = null;

    this.target = null;
  }
}
