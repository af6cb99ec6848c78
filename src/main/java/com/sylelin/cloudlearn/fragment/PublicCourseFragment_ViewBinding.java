/*
 * Connects the fragment's publishTab field to the RecyclerView with id publish_tab inside the
 * given root view, and sets the field back to null on unbind. Each instance can be unbound only
 * once.
 */
package com.sylelin.cloudlearn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class PublicCourseFragment_ViewBinding<T extends PublicCourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PublicCourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup: a missing view or one of the wrong type is reported as an error rather
    // than left as a null field.
    target.publishTab = Utils.findRequiredViewAsType(source, R.id.publish_tab, "field 'publishTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.publishTab = null;

    this.target = null;
  }
}
