/*
 * Binds titleView, the back icon, the prompt text, the get-code button, the code field and the
 * continue button of SafetyPhoneNumReplaceActivity; unbind sets them all and the target to null.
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

public class SafetyPhoneNumReplaceActivity_ViewBinding<T extends SafetyPhoneNumReplaceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SafetyPhoneNumReplaceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is fetched without a cast because it is a plain View. The others are cast to their
    // field's class, and every lookup throws, naming the field, if its id is absent.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvPhonenumVirify = Utils.findRequiredViewAsType(source, R.id.tv_phonenum_virify, "field 'tvPhonenumVirify'", TextView.class);
    target.tvGetVerify = Utils.findRequiredViewAsType(source, R.id.tv_getVerify, "field 'tvGetVerify'", TextView.class);
    target.editVerify = Utils.findRequiredViewAsType(source, R.id.edit_verify, "field 'editVerify'", EditText.class);
    target.tvGoOn = Utils.findRequiredViewAsType(source, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.tvPhonenumVirify = null;
    target.tvGetVerify = null;
    target.editVerify = null;
    target.tvGoOn = null;

    this.target = null;
  }
}
