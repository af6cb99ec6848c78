/*
 * Binds the title view, the back icon and the list of the writing list layout to an
 * EnglishWritingListActivity's fields by resource id. unbind clears the three fields and the
 * target reference, and only the first call is allowed.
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

public class EnglishWritingListActivity_ViewBinding<T extends EnglishWritingListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnglishWritingListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is bound as a plain View, which is all the activity needs to hide it.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvEnglishWriting = Utils.findRequiredViewAsType(source, R.id.lv_english_writing, "field 'lvEnglishWriting'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.lvEnglishWriting = null;

    this.target = null;
  }
}
