/*
 * ButterKnife binding for RegisterUserActivity: the constructor finds eight views in the source
 * view and stores them in the activity's annotated fields, and unbind sets those fields to null
 * again. A bound view that is missing or of the wrong type makes the lookup fail, naming the field
 * given in the description string.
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

public class RegisterUserActivity_ViewBinding<T extends RegisterUserActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterUserActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.edtRegInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_reg_invitation_code, "field 'edtRegInvitationCode'", EditText.class);
    target.edtRegPhone = Utils.findRequiredViewAsType(source, R.id.edt_reg_phone, "field 'edtRegPhone'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", TextView.class);
    target.tvGetInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_invitation_code, "field 'tvGetInvitationCode'", TextView.class);
    target.edtRegImgCode = Utils.findRequiredViewAsType(source, R.id.edt_reg_img_code, "field 'edtRegImgCode'", EditText.class);
    target.ivPicCode = Utils.findRequiredViewAsType(source, R.id.iv_pic_code, "field 'ivPicCode'", ImageView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.edtRegInvitationCode = null;
    target.edtRegPhone = null;
    target.btnRegister = null;
    target.tvGetInvitationCode = null;
    target.edtRegImgCode = null;
    target.ivPicCode = null;
    target.relHead = null;

    this.target = null;
  }
}
