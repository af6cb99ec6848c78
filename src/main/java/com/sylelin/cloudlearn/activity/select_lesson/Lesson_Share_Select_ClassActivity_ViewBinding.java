/*
 * Looks up the back ImageView and the class ListView by id in the given root view and stores them
 * on the activity. unbind clears both again.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class Lesson_Share_Select_ClassActivity_ViewBinding<T extends Lesson_Share_Select_ClassActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Lesson_Share_Select_ClassActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. The quoted text names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvClassSelect = Utils.findRequiredViewAsType(source, R.id.lv_class_select, "field 'lvClassSelect'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.lvClassSelect = null;

    this.target = null;
  }
}
