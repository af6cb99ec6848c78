/*
 * Binds views for LeaveMessageFragment; ButterKnife.bind(this, view) in that fragment constructs
 * it. The constructor assigns the four annotated view fields from the inflated layout, and unbind
 * sets them back to null. The instance is the Unbinder the fragment keeps, and it can be unbound
 * only once.
 */
package com.sylelin.cloudlearn.fragment.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class LeaveMessageFragment_ViewBinding<T extends LeaveMessageFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; unbind uses null as its already-cleared
   * marker.
   */
  protected T target;

  @UiThread
  public LeaveMessageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view is not of the
    // stated class, and the quoted field name goes into that message.
    target.radioButtonLeft = Utils.findRequiredViewAsType(source, R.id.radioButton_left, "field 'radioButtonLeft'", RadioButton.class);
    target.radioButtonRight = Utils.findRequiredViewAsType(source, R.id.radioButton_right, "field 'radioButtonRight'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.LiuYan_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioButtonLeft = null;
    target.radioButtonRight = null;
    target.mRadioGroup = null;
    target.mViewPager = null;

    this.target = null;
  }
}
