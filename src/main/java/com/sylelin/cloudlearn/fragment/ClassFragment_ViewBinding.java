/*
 * Unbinder for ClassFragment. The constructor looks up lv_class and rlv_class in the given view
 * and stores them in the fragment's fields, and unbind sets both fields back to null.
 */
package com.sylelin.cloudlearn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ClassFragment_ViewBinding<T extends ClassFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ClassFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", ListView.class);
    target.rlvClass = Utils.findRequiredViewAsType(source, R.id.rlv_class, "field 'rlvClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared on the first call. ClassFragment calls
    // unbind once, in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.lvClass = null;
    target.rlvClass = null;

    this.target = null;
  }
}
