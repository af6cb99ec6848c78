/*
 * Finds seven views of the help-list screen by id under a root view and stores them in the
 * activity's fields; unbind nulls those fields and drops the activity reference. The constructor
 * must run first, and unbind works once only.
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

public class TeacherHelpListActivity_ViewBinding<T extends TeacherHelpListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TeacherHelpListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type; the quoted text names the
    // field in that error. Id back fills the field back_iv.
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back, "field 'back_iv'", ImageView.class);
    target.edit_iv = Utils.findRequiredViewAsType(source, R.id.teacher_help_edit_iv, "field 'edit_iv'", ImageView.class);
    // Kept as a plain View, so no type check is made.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.radioButtonLeft = Utils.findRequiredViewAsType(source, R.id.radioButton_left, "field 'radioButtonLeft'", RadioButton.class);
    target.radioButtonRight = Utils.findRequiredViewAsType(source, R.id.radioButton_right, "field 'radioButtonRight'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.XueXiFenXiang_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null, because the last line below clears it, and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back_iv = null;
    target.edit_iv = null;
    target.titleView = null;
    target.radioButtonLeft = null;
    target.radioButtonRight = null;
    target.mRadioGroup = null;
    target.mViewPager = null;

    // Nulling the reference makes any repeat unbind fail at the check above.
    this.target = null;
  }
}
