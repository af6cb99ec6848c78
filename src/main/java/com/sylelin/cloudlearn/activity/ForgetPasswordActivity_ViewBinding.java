/*
 * Assigns ForgetPasswordActivity's six view fields from the given root by id.
 * findRequiredViewAsType checks each view for presence and type and throws with the quoted field
 * name when one is absent or mismatched. unbind copies target to a local and throws if the
 * bindings were already cleared. It then nulls every bound field and finally the target itself, so
 * each binding can be cleared only once and afterwards the activity holds no references to those
 * views.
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

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.edtForgetPhone = Utils.findRequiredViewAsType(source, R.id.edt_forget_phone, "field 'edtForgetPhone'", EditText.class);
    target.edtForgetVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_forget_verification_code, "field 'edtForgetVerificationCode'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.ivPicCode = Utils.findRequiredViewAsType(source, R.id.iv_pic_code, "field 'ivPicCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.edtForgetPhone = null;
    target.edtForgetVerificationCode = null;
    target.btnSubmit = null;
    target.relHead = null;
    target.ivPicCode = null;

    this.target = null;
  }
}
