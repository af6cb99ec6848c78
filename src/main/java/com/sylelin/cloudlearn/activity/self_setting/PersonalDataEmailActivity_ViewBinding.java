/*
 * Fills and clears the three view fields of PersonalDataEmailActivity. The constructor finds each
 * required view by id in source and type-checks it, and unbind nulls the fields and the target, so
 * a second unbind throws.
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

public class PersonalDataEmailActivity_ViewBinding<T extends PersonalDataEmailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalDataEmailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is absent or the view has another
    // type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvSave = null;
    target.editEmail = null;

    this.target = null;
  }
}
