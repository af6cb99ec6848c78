/*
 * Binding object for PublishCourseFragment. Its constructor finds publishTab in the inflated view,
 * failing if the view is missing or is not a RecyclerView. unbind nulls that field and forgets the
 * target.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class PublishCourseFragment_ViewBinding<T extends PublishCourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PublishCourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.publishTab = Utils.findRequiredViewAsType(source, R.id.publish_tab, "field 'publishTab'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared just below, any second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishTab = null;
  }
}
