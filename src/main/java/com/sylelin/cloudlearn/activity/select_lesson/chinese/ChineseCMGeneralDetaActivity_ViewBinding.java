/*
 * Binds ChineseCMGeneralDetaActivity's back icon, title text and WebView fields to views found by
 * id in a source view. unbind clears those three fields and the target once, and throws if it is
 * called again.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMGeneralDetaActivity_ViewBinding<T extends ChineseCMGeneralDetaActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMGeneralDetaActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvChineseCmgeneralDetaBack = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cmgeneral_deta_back, "field 'tvChineseCmgeneralDetaBack'", ImageView.class);
    target.tvChineseCmgeneralDetaTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cmgeneral_deta_title, "field 'tvChineseCmgeneralDetaTitle'", TextView.class);
    // The view with this id must be a WebView, or the lookup throws and binding of the activity
    // fails.
    target.chineseCmGeneralData = Utils.findRequiredViewAsType(source, R.id.chinese_cm_general_data, "field 'chineseCmGeneralData'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target below, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChineseCmgeneralDetaBack = null;
    target.tvChineseCmgeneralDetaTitle = null;
    target.chineseCmGeneralData = null;

    this.target = null;
  }
}
