/*
 * ButterKnife binding for RegisterUserTwoActivity: the constructor finds eight views in the source
 * view and stores them in the activity's annotated fields, and unbind sets them back to null. A
 * bound view that is missing or of the wrong type makes the lookup fail, naming the field given in
 * the description string.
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

public class RegisterUserTwoActivity_ViewBinding<T extends RegisterUserTwoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterUserTwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.edtRegName = Utils.findRequiredViewAsType(source, R.id.edt_reg_name, "field 'edtRegName'", EditText.class);
    target.edtRegPassword = Utils.findRequiredViewAsType(source, R.id.edt_reg_password, "field 'edtRegPassword'", EditText.class);
    target.edtRegPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_reg_password_again, "field 'edtRegPasswordAgain'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.relHead = null;
    target.edtRegName = null;
    target.edtRegPassword = null;
    target.edtRegPasswordAgain = null;
    target.btnSubmit = null;
    target.tvProtocol = null;
    target.ivSelect = null;

    this.target = null;
  }
}
