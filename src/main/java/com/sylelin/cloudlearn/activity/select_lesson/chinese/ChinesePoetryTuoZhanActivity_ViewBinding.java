/*
 * Connects the poetry page's back button and WebView fields to views in a layout, and clears them
 * again. The constructor looks each id up under the given source view. unbind nulls both fields
 * and the target, so a second unbind throws IllegalStateException.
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

public class ChinesePoetryTuoZhanActivity_ViewBinding<T extends ChinesePoetryTuoZhanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChinesePoetryTuoZhanActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and names the field in
    // the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.webChinesePoetryTuozhan = Utils.findRequiredViewAsType(source, R.id.web_chinese_poetry_tuozhan, "field 'webChinesePoetryTuozhan'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.webChinesePoetryTuozhan = null;

    this.target = null;
  }
}
