/*
 * Assigns Lesson_affordFinishedActivity's four bound views by id from the given root and clears
 * them again in unbind, which throws if called twice.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;

public class Lesson_affordFinishedActivity_ViewBinding<T extends Lesson_affordFinishedActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Lesson_affordFinishedActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is a plain View, so it uses findRequiredView with no type check. The others are
    // checked against their declared classes.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.seek_tv = Utils.findRequiredViewAsType(source, R.id.lesson_afford_finished_seek_tv, "field 'seek_tv'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.lesson_afford_finished_back, "field 'back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lesson_afford_finised_recylerView, "field 'recyclerView'", ListViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, so this line rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.seek_tv = null;
    target.back = null;
    target.recyclerView = null;

    this.target = null;
  }
}
