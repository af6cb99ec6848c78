/*
 * Connects the general-read screen's fields to views in a given layout tree and later releases
 * them. The constructor looks up each of the fourteen views by resource ID and assigns it straight
 * into the target activity's fields, so the activity must already hold a layout containing every
 * one of those IDs. unbind nulls the same fields and drops the target reference, and a binding can
 * be unbound only once.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMGeneralReadActivity_ViewBinding<T extends ChineseCMGeneralReadActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public ChineseCMGeneralReadActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the ID is missing from source or the view
    // is not of the given class, so a layout change shows up here rather than as a null later.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvChineseCmCmgeneralTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_cmgeneral_title, "field 'tvChineseCmCmgeneralTitle'", TextView.class);
    target.tvChinesecmgeneralMulu = Utils.findRequiredViewAsType(source, R.id.tv_chinesecmgeneral_mulu, "field 'tvChinesecmgeneralMulu'", TextView.class);
    target.tvChinesecmgeneralLangdu = Utils.findRequiredViewAsType(source, R.id.tv_chinesecmgeneral_langdu, "field 'tvChinesecmgeneralLangdu'", TextView.class);
    target.webChineseCmgeneral = Utils.findRequiredViewAsType(source, R.id.web_chinese_cmgeneral, "field 'webChineseCmgeneral'", WebView.class);
    target.sclWeb = Utils.findRequiredViewAsType(source, R.id.scl_web, "field 'sclWeb'", ScrollView.class);
    // Bound as a plain View with no type check, so any view class may carry this ID.
    target.selectBg = Utils.findRequiredView(source, R.id.select_bg, "field 'selectBg'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.rlSeekbar = Utils.findRequiredViewAsType(source, R.id.rl_seekbar, "field 'rlSeekbar'", RelativeLayout.class);
    target.chineseCmgeneralPlay = Utils.findRequiredViewAsType(source, R.id.chinese_cmgeneral_play, "field 'chineseCmgeneralPlay'", ImageView.class);
    target.rlPlays = Utils.findRequiredViewAsType(source, R.id.rl_plays, "field 'rlPlays'", RelativeLayout.class);
    target.rlChinesecmgeneralTab = Utils.findRequiredViewAsType(source, R.id.rl_chinesecmgeneral_tab, "field 'rlChinesecmgeneralTab'", RelativeLayout.class);
    // The field name differs from the ID it is read from, rel_head, so renaming either side needs
    // the layout changed with it.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvChineseCmCmgeneralTitle = null;
    target.tvChinesecmgeneralMulu = null;
    target.tvChinesecmgeneralLangdu = null;
    target.webChineseCmgeneral = null;
    target.sclWeb = null;
    target.selectBg = null;
    target.tvTime = null;
    target.seekbar = null;
    target.rlSeekbar = null;
    target.chineseCmgeneralPlay = null;
    target.rlPlays = null;
    target.rlChinesecmgeneralTab = null;
    target.rlHead = null;

    // Dropping the target lets the activity be collected and marks this binding as spent.
    this.target = null;
  }
}
