/*
 * Binds the five views of the change-password layout to fields of a SafetyChangePasswordActivity,
 * and clears them again. The constructor looks up each id under the given source view and casts
 * the result to the field's class. unbind sets the same fields to null and drops the target.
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

public class SafetyChangePasswordActivity_ViewBinding<T extends SafetyChangePasswordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SafetyChangePasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.edtChangePhone = Utils.findRequiredViewAsType(source, R.id.edt_change_phone, "field 'edtChangePhone'", EditText.class);
    target.edtChangeInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_change_invitation_code, "field 'edtChangeInvitationCode'", EditText.class);
    target.tvGetInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_invitation_code, "field 'tvGetInvitationCode'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call ends here with an exception instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.edtChangePhone = null;
    target.edtChangeInvitationCode = null;
    target.tvGetInvitationCode = null;
    target.btnNext = null;

    this.target = null;
  }
}
