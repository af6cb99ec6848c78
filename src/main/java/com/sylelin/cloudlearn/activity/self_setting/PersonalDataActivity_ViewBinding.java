/*
 * Binds the personal-data screen's views into the fields of a PersonalDataActivity and later
 * clears them. The constructor looks up each view by id inside the given source view and stores it
 * on the target. unbind nulls those same fields and drops the target reference, so a binding can
 * be cleared only once.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class PersonalDataActivity_ViewBinding<T extends PersonalDataActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread. Every lookup is required, so a layout lacking any of these ids, or
   * holding a view of another type, fails here with the quoted field description rather than
   * leaving a null field.
   */
  @UiThread
  public PersonalDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is taken as a plain View with no type check, unlike every other field, which is
    // checked against a concrete widget class.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.rlIcon = Utils.findRequiredViewAsType(source, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.rlNickName = Utils.findRequiredViewAsType(source, R.id.rl_nickName, "field 'rlNickName'", RelativeLayout.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.rlGender = Utils.findRequiredViewAsType(source, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    target.tvYonghuming = Utils.findRequiredViewAsType(source, R.id.tv_yonghuming, "field 'tvYonghuming'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.rlSchool = Utils.findRequiredViewAsType(source, R.id.rl_school, "field 'rlSchool'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
  }

  /**
   * CallSuper means a subclass overriding unbind must still call this version so the fields below
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor set, in the same order, so the activity keeps no view
    // references once unbound. A field added to the constructor needs a matching line here.
    target.titleView = null;
    target.back = null;
    target.tvSave = null;
    target.mIcon = null;
    target.rlIcon = null;
    target.tvNickName = null;
    target.rlNickName = null;
    target.tvGender = null;
    target.rlGender = null;
    target.tvYonghuming = null;
    target.tvBirthday = null;
    target.rlBirthday = null;
    target.tvPhoneNum = null;
    target.tvEmail = null;
    target.rlEmail = null;
    target.tvSchool = null;
    target.rlSchool = null;
    target.tvAddress = null;
    target.rlAddress = null;

    // Dropping the reference last is what arms the already-cleared check above.
    this.target = null;
  }
}
