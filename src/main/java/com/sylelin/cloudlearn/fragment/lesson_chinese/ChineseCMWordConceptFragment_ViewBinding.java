/*
 * Looks up the begin button and the WebView for ChineseCMWordConceptFragment and nulls both on
 * unbind; since target is already cleared, a second unbind throws IllegalStateException.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMWordConceptFragment_ViewBinding<T extends ChineseCMWordConceptFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMWordConceptFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the layout or the view has
    // another class.
    target.tvBeginTest = Utils.findRequiredViewAsType(source, R.id.tv_begin_test, "field 'tvBeginTest'", TextView.class);
    target.webChineseWordDclass = Utils.findRequiredViewAsType(source, R.id.web_chinese_word_dclass, "field 'webChineseWordDclass'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBeginTest = null;
    target.webChineseWordDclass = null;

    this.target = null;
  }
}
