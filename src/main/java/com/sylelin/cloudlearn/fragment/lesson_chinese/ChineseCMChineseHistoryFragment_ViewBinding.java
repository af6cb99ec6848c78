/*
 * Binds the fragment's WebView field by id from the inflated root, and throws if the view is
 * absent or not a WebView. unbind nulls the field and the stored target, so it can succeed only
 * once.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMChineseHistoryFragment_ViewBinding<T extends ChineseCMChineseHistoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChineseHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webCommentPoetry = Utils.findRequiredViewAsType(source, R.id.web_comment_poetry, "field 'webCommentPoetry'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The cleared target marks an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webCommentPoetry = null;

    this.target = null;
  }
}
