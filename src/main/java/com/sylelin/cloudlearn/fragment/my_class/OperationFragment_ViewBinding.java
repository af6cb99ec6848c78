/*
 * Binds views for OperationFragment; ButterKnife.bind(this, view) in that fragment constructs it.
 * The constructor fills the two radio buttons, the radio group and the ViewPager from the inflated
 * layout, and unbind nulls them again. It is the Unbinder the fragment stores and releases in
 * onDestroyView.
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

public class OperationFragment_ViewBinding<T extends OperationFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public OperationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.radioButtonLeft = Utils.findRequiredViewAsType(source, R.id.radioButton_left, "field 'radioButtonLeft'", RadioButton.class);
    target.radioButtonRight = Utils.findRequiredViewAsType(source, R.id.radioButton_right, "field 'radioButtonRight'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // The pager is found by ZuoYe_viewPager. Each required lookup throws IllegalStateException if
    // the id is missing or the view is of another class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ZuoYe_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here and clears nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioButtonLeft = null;
    target.radioButtonRight = null;
    target.mRadioGroup = null;
    target.mViewPager = null;

    this.target = null;
  }
}
