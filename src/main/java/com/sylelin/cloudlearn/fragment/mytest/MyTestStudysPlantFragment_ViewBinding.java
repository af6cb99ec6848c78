/*
 * Binds three views from an inflated layout into the fields of a MyTestStudysPlantFragment, and
 * releases them again. The constructor looks up each id in the source view and assigns the result
 * to the matching field. unbind nulls those fields and the stored target, so it may run only once.
 */
package com.sylelin.cloudlearn.fragment.mytest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;

public class MyTestStudysPlantFragment_ViewBinding<T extends MyTestStudysPlantFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyTestStudysPlantFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvMyJump = Utils.findRequiredViewAsType(source, R.id.tv_my_jump, "field 'tvMyJump'", TextView.class);
    target.tvJoinIn = Utils.findRequiredViewAsType(source, R.id.tv_join_in, "field 'tvJoinIn'", TextView.class);
    target.lvTestHotstudyplant = Utils.findRequiredViewAsType(source, R.id.lv_test_hotstudyplant, "field 'lvTestHotstudyplant'", ListViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMyJump = null;
    target.tvJoinIn = null;
    target.lvTestHotstudyplant = null;

    this.target = null;
  }
}
