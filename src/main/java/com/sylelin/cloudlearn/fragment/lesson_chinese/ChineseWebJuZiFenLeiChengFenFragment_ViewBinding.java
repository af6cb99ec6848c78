/*
 * Binds the fragment's single WebView field to the view with its id and clears it in unbind. The
 * constructor throws if that view is missing or is not a WebView. unbind runs only once, because
 * it drops target and a second call throws IllegalStateException.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseWebJuZiFenLeiChengFenFragment_ViewBinding<T extends ChineseWebJuZiFenLeiChengFenFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseWebJuZiFenLeiChengFenFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webCommentPoetry = Utils.findRequiredViewAsType(source, R.id.web_comment_poetry, "field 'webCommentPoetry'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webCommentPoetry = null;

    this.target = null;
  }
}
