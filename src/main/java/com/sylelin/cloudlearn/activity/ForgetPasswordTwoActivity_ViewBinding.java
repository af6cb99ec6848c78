/*
 * Assigns ForgetPasswordTwoActivity's five view fields from the given root by id: the back icon,
 * the header, both password inputs and the submit button. findRequiredViewAsType throws when a
 * view is absent or of another type. unbind throws IllegalStateException if the bindings were
 * already cleared. Otherwise it nulls each field and then its own target reference, so a binding
 * instance can be cleared once only.
 */
package com.sylelin.cloudlearn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ForgetPasswordTwoActivity_ViewBinding<T extends ForgetPasswordTwoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ForgetPasswordTwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.edtForgetNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_forget_new_password, "field 'edtForgetNewPassword'", EditText.class);
    target.edtForgetNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_forget_new_password_again, "field 'edtForgetNewPasswordAgain'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.relHead = null;
    target.edtForgetNewPassword = null;
    target.edtForgetNewPasswordAgain = null;
    target.btnSubmit = null;

    this.target = null;
  }
}
