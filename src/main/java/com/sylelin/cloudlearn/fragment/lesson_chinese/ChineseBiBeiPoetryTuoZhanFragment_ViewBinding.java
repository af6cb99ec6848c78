/*
 * Looks up the fragment's WebView and ListViewNoScroll in the inflated layout and assigns them to
 * its fields, then nulls those fields on unbind. ButterKnife.bind in the fragment returns an
 * instance of this class as its Unbinder.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;

public class ChineseBiBeiPoetryTuoZhanFragment_ViewBinding<T extends ChineseBiBeiPoetryTuoZhanFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseBiBeiPoetryTuoZhanFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webChinesePoetryZhushi = Utils.findRequiredViewAsType(source, R.id.web_chinese_poetry_zhushi, "field 'webChinesePoetryZhushi'", WebView.class);
    target.lvChinesePoetryZhushi = Utils.findRequiredViewAsType(source, R.id.lv_chinese_poetry_zhushi, "field 'lvChinesePoetryZhushi'", ListViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webChinesePoetryZhushi = null;
    target.lvChinesePoetryZhushi = null;

    this.target = null;
  }
}
