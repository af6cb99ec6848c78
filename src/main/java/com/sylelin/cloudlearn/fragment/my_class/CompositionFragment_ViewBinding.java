/*
 * Assigns CompositionFragment's two radio buttons, its radio group and its pager from the inflated
 * view by id. Each lookup fails with an exception naming the field if the view is missing or of
 * another type. unbind nulls those four fields and the target, and throws if it is called again.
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

public class CompositionFragment_ViewBinding<T extends CompositionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CompositionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.radioButtonLeft = Utils.findRequiredViewAsType(source, R.id.radioButton_left, "field 'radioButtonLeft'", RadioButton.class);
    target.radioButtonRight = Utils.findRequiredViewAsType(source, R.id.radioButton_right, "field 'radioButtonRight'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ZuoWen_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call ends here, since target was cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the destroyed view tree be collected while the fragment
    // itself stays alive.
    target.radioButtonLeft = null;
    target.radioButtonRight = null;
    target.mRadioGroup = null;
    target.mViewPager = null;

    this.target = null;
  }
}
