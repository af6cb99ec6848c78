/*
 * ButterKnife view binding for NewMainActivity. The constructor finds the four tab buttons and the
 * bottom radio group in the given root view and stores them in the activity's fields; unbind sets
 * them back to null and drops the target.
 */
package com.sylelin.cloudlearn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class NewMainActivity_ViewBinding<T extends NewMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the expected
    // class.
    target.rbMenuMain = Utils.findRequiredViewAsType(source, R.id.rb_MenuMain, "field 'rbMenuMain'", RadioButton.class);
    target.rbMenuStudy = Utils.findRequiredViewAsType(source, R.id.rb_MenuStudy, "field 'rbMenuStudy'", RadioButton.class);
    target.rbMenuGroup = Utils.findRequiredViewAsType(source, R.id.rb_MenuGroup, "field 'rbMenuGroup'", RadioButton.class);
    target.rbMenuMy = Utils.findRequiredViewAsType(source, R.id.rb_MenuMy, "field 'rbMenuMy'", RadioButton.class);
    target.leaderActivityBottomMenu = Utils.findRequiredViewAsType(source, R.id.leader_activity_bottomMenu, "field 'leaderActivityBottomMenu'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the activity's references to its bottom-bar views.
    target.rbMenuMain = null;
    target.rbMenuStudy = null;
    target.rbMenuGroup = null;
    target.rbMenuMy = null;
    target.leaderActivityBottomMenu = null;

    this.target = null;
  }
}
