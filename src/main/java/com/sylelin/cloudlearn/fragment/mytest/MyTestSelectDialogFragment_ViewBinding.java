/*
 * Looks up the cancel view, the sure view and the wheel view in MyTestSelectDialogFragment's
 * layout and assigns them to its fields; unbind clears them again. No click listeners are set
 * here, because the fragment registers its own in onViewCreated.
 */
package com.sylelin.cloudlearn.fragment.mytest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.sylelin.cloudlearn.R;

public class MyTestSelectDialogFragment_ViewBinding<T extends MyTestSelectDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyTestSelectDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is absent or the view has a different
    // type.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelView'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvCancel = null;
    target.tvSure = null;
    target.wheelView = null;

    this.target = null;
  }
}
