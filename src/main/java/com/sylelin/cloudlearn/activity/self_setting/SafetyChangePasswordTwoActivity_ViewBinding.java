/*
 * Binds the back icon, both new-password fields and the submit button of
 * SafetyChangePasswordTwoActivity by id under a source view; unbind sets them and the target to
 * null.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class SafetyChangePasswordTwoActivity_ViewBinding<T extends SafetyChangePasswordTwoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SafetyChangePasswordTwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from source or the view has a
    // different class. Every id must exist in the layout the activity inflates.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.edtChangeNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_change_new_password, "field 'edtChangeNewPassword'", EditText.class);
    target.edtChangeNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_change_new_password_again, "field 'edtChangeNewPasswordAgain'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.edtChangeNewPassword = null;
    target.edtChangeNewPasswordAgain = null;
    target.btnSubmit = null;

    this.target = null;
  }
}
