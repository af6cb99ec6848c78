/*
 * Binds the seven views of the add-phone-number layout to fields of SafetyPhoneNumAddActivity;
 * unbind sets them all and the target to null, and can be called only once.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class SafetyPhoneNumAddActivity_ViewBinding<T extends SafetyPhoneNumAddActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SafetyPhoneNumAddActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is looked up with findRequiredView and no cast because its field is a plain View.
    // The other six are cast to their field's class and throw if the id is missing or the class
    // differs.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.editAddNewPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_add_newPhoneNum, "field 'editAddNewPhoneNum'", EditText.class);
    target.tvGetVerify = Utils.findRequiredViewAsType(source, R.id.tv_getVerify, "field 'tvGetVerify'", TextView.class);
    target.editAddVerify = Utils.findRequiredViewAsType(source, R.id.edit_add_verify, "field 'editAddVerify'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The activity registers a click listener on tiele, so it is bound like the others even though
    // it is a LinearLayout and not a button.
    target.tiele = Utils.findRequiredViewAsType(source, R.id.tiele, "field 'tiele'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.editAddNewPhoneNum = null;
    target.tvGetVerify = null;
    target.editAddVerify = null;
    target.tvSubmit = null;
    target.tiele = null;

    this.target = null;
  }
}
