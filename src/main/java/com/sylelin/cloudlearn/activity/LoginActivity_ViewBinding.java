/*
 * Looks up LoginActivity's nine view fields by id in a source view and stores them on the target,
 * then clears them all on unbind. A binding is used once: the constructor binds and unbind
 * releases.
 */
package com.sylelin.cloudlearn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.username = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'password'", EditText.class);
    target.loginRegisteruser = Utils.findRequiredViewAsType(source, R.id.login_registeruser, "field 'loginRegisteruser'", TextView.class);
    target.loginForgetpaw = Utils.findRequiredViewAsType(source, R.id.login_forgetpaw, "field 'loginForgetpaw'", TextView.class);
    target.loginQqIv = Utils.findRequiredViewAsType(source, R.id.login_qq_iv, "field 'loginQqIv'", ImageView.class);
    target.loginWeixinIv = Utils.findRequiredViewAsType(source, R.id.login_weixin_iv, "field 'loginWeixinIv'", ImageView.class);
    target.loginWeiboIv = Utils.findRequiredViewAsType(source, R.id.login_weibo_iv, "field 'loginWeiboIv'", ImageView.class);
    target.loginIn = Utils.findRequiredViewAsType(source, R.id.login_in, "field 'loginIn'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is dropped at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the views lets the activity's view hierarchy be released while the activity object
    // lives on.
    target.username = null;
    target.password = null;
    target.loginRegisteruser = null;
    target.loginForgetpaw = null;
    target.loginQqIv = null;
    target.loginWeixinIv = null;
    target.loginWeiboIv = null;
    target.loginIn = null;
    target.back = null;

    this.target = null;
  }
}
