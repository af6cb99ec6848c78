/*
 * Assigns the lesson popup's recycleView and viewBackground from the inflated layout and clears
 * them on unbind. A missing view, or a recycle_view that is not a RecyclerView, fails the lookup,
 * and calling unbind twice throws IllegalStateException.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class LessonSeledtPopwindow_ViewBinding<T extends LessonSeledtPopwindow> implements Unbinder {
  protected T target;

  @UiThread
  public LessonSeledtPopwindow_ViewBinding(T target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // view_background may be any View subclass, so no type cast is checked for it.
    target.viewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.viewBackground = null;

    this.target = null;
  }
}
