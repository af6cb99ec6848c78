/*
 * Binds the chapter list screen's title view, back button and list view from the root view into
 * EnglishSynchronousListActivity; unbind sets those three fields to null. A lookup fails with an
 * error naming the field if its id is absent, or for the typed views if the view has another
 * class. Unbinding twice throws IllegalStateException.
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

public class EnglishSynchronousListActivity_ViewBinding<T extends EnglishSynchronousListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishSynchronousListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvEnglishSynchronous = Utils.findRequiredViewAsType(source, R.id.lv_english_synchronous, "field 'lvEnglishSynchronous'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleView = null;
    target.back = null;
    target.lvEnglishSynchronous = null;

    this.target = null;
  }
}
