/*
 * Binds the back image and the WebView of ChineseCMChstudiesRaditionalActivity by resource id. On
 * unbind it clears both fields and the target, so a later unbind throws.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMChstudiesRaditionalActivity_ViewBinding<T extends ChineseCMChstudiesRaditionalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChstudiesRaditionalActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Both lookups throw if the layout lacks the id or the view is not of the field's type, and
    // the message names the field.
    target.webChinesesCmcustudiesRaditional = Utils.findRequiredViewAsType(source, R.id.web_chineses_cmcustudies_raditional, "field 'webChinesesCmcustudiesRaditional'", WebView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.webChinesesCmcustudiesRaditional = null;

    this.target = null;
  }
}
