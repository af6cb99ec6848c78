/*
 * Fills LastStudyFragment's grid and placeholder fields from views found by id in the given root
 * view, and sets them back to null on unbind.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class LastStudyFragment_ViewBinding<T extends LastStudyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LastStudyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.GridViewCourse = Utils.findRequiredViewAsType(source, R.id.GridView_course, "field 'GridViewCourse'", GridView.class);
    target.lessonPurchasedNoneRl = Utils.findRequiredViewAsType(source, R.id.lesson_purchased_none_rl, "field 'lessonPurchasedNoneRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.GridViewCourse = null;
    target.lessonPurchasedNoneRl = null;

    this.target = null;
  }
}
