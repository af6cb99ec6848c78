/*
 * ButterKnife view binding for MySearchMainActivity. The constructor looks up each view by id in
 * the given root view and stores it in the activity's package-private fields; unbind sets those
 * fields back to null. Each instance supports one bind followed by one unbind.
 */
package com.sylelin.cloudlearn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class MySearchMainActivity_ViewBinding<T extends MySearchMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MySearchMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name appears only in that error message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.radioButtonLeft = Utils.findRequiredViewAsType(source, R.id.radioButton_left, "field 'radioButtonLeft'", RadioButton.class);
    target.radioButtonRight = Utils.findRequiredViewAsType(source, R.id.radioButton_right, "field 'radioButtonRight'", RadioButton.class);
    target.RadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'RadioGroup'", RadioGroup.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.tvBack = null;
    target.edtSearch = null;
    target.radioButtonLeft = null;
    target.radioButtonRight = null;
    target.RadioGroup = null;
    target.flContent = null;
    target.ivDelete = null;

    this.target = null;
  }
}
