/*
 * Finds five views of the homework screen by id under a root view and stores them in the
 * activity's fields; unbind nulls them and drops the activity reference. The constructor must run
 * first, and unbind works once only.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ZuoYeMainActivity_ViewBinding<T extends ZuoYeMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ZuoYeMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.ivZyBack = Utils.findRequiredViewAsType(source, R.id.iv_zy_back, "field 'ivZyBack'", ImageView.class);
    target.radioButtonLeft = Utils.findRequiredViewAsType(source, R.id.radioButton_left, "field 'radioButtonLeft'", RadioButton.class);
    target.radioButtonRight = Utils.findRequiredViewAsType(source, R.id.radioButton_right, "field 'radioButtonRight'", RadioButton.class);
    // The target field is named RadioGroup, the same as the widget class, and is typed as that
    // class.
    target.RadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'RadioGroup'", RadioGroup.class);
    target.ZuoYeViewPager = Utils.findRequiredViewAsType(source, R.id.ZuoYe_viewPager, "field 'ZuoYeViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the reference already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivZyBack = null;
    target.radioButtonLeft = null;
    target.radioButtonRight = null;
    target.RadioGroup = null;
    target.ZuoYeViewPager = null;

    // Clearing the reference makes a repeat unbind fail at the check above.
    this.target = null;
  }
}
