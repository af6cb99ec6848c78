/*
 * Connects the back icon and the book grid in the layout to
 * ChineseCMGeneralMasterworkListActivity's fields, and lets them be released. The constructor
 * looks each view up by id under source, and unbind clears both fields and the target.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMGeneralMasterworkListActivity_ViewBinding<T extends ChineseCMGeneralMasterworkListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMGeneralMasterworkListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws during binding if either id is missing under source or the view is of another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.gvChineseGeneralMasterwork = Utils.findRequiredViewAsType(source, R.id.gv_chinese_general_masterwork, "field 'gvChineseGeneralMasterwork'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding works only once; a second call throws here because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.gvChineseGeneralMasterwork = null;

    this.target = null;
  }
}
