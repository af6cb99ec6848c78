/*
 * Attaches the text screen's back icon and WebView to their fields by id, and unbind clears both
 * again. If either id is missing from the layout, or has another view type, the constructor throws
 * and names the field.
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

public class ChineseCMChstudiesAncientbookActivity_ViewBinding<T extends ChineseCMChstudiesAncientbookActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChstudiesAncientbookActivity_ViewBinding(T target, View source) {  
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.webChinesesCmcustudiesAncientbook = Utils.findRequiredViewAsType(source, R.id.web_chineses_cmcustudies_ancientbook, "field 'webChinesesCmcustudiesAncientbook'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.webChinesesCmcustudiesAncientbook = null;

    this.target = null;
  }
}
