/*
 * ButterKnife binding for the recording screen. The constructor finds the back button, play icon,
 * play label, text WebView and button area by ID and assigns them to the activity's fields. unbind
 * sets them all to null before dropping the target.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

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

public class ChinesePoetryRecordActivity_ViewBinding<T extends ChinesePoetryRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChinesePoetryRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the ID or holds a view
    // of another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivChinesePoetryPlay = Utils.findRequiredViewAsType(source, R.id.iv_chinese_poetry_play, "field 'ivChinesePoetryPlay'", ImageView.class);
    target.tvChinesePoetryPlay = Utils.findRequiredViewAsType(source, R.id.tv_chinese_poetry_play, "field 'tvChinesePoetryPlay'", TextView.class);
    target.webChinesePoetryRecord = Utils.findRequiredViewAsType(source, R.id.web_chinese_poetry_record, "field 'webChinesePoetryRecord'", WebView.class);
    target.rlBtns = Utils.findRequiredViewAsType(source, R.id.rl_btns, "field 'rlBtns'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.ivChinesePoetryPlay = null;
    target.tvChinesePoetryPlay = null;
    target.webChinesePoetryRecord = null;
    target.rlBtns = null;

    this.target = null;
  }
}
