/*
 * Binds the four fields of the prose fragment (the play icon, the play label, the play row and the
 * content WebView) to views found by id, and clears them in unbind. The constructor throws if any
 * id is missing or its view has another type. unbind can run only once: it drops target, and a
 * second call throws IllegalStateException. After unbind the fragment's fields are null, so code
 * that touches them must run while the view exists.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseWritingElegantproseFragment_ViewBinding<T extends ChineseWritingElegantproseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseWritingElegantproseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ivChineseElegantprosePlay = Utils.findRequiredViewAsType(source, R.id.iv_chinese_elegantprose_play, "field 'ivChineseElegantprosePlay'", ImageView.class);
    target.tvChineseElegantprosePlay = Utils.findRequiredViewAsType(source, R.id.tv_chinese_elegantprose_play, "field 'tvChineseElegantprosePlay'", TextView.class);
    target.rlChineseElegantprosePlay = Utils.findRequiredViewAsType(source, R.id.rl_chinese_elegantprose_play, "field 'rlChineseElegantprosePlay'", RelativeLayout.class);
    target.webChineseElegantproseContent = Utils.findRequiredViewAsType(source, R.id.web_chinese_elegantprose_content, "field 'webChineseElegantproseContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivChineseElegantprosePlay = null;
    target.tvChineseElegantprosePlay = null;
    target.rlChineseElegantprosePlay = null;
    target.webChineseElegantproseContent = null;

    this.target = null;
  }
}
