/*
 * Finds the back image, two text views, the radio group, the pager and its two radio buttons
 * inside a root view and stores them in the target activity's fields; unbind nulls all seven and
 * releases the target. Binding must happen on the UI thread after the layout is inflated, and
 * unbind may be called only once.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMChineseBasicActivity_ViewBinding<T extends ChineseCMChineseBasicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChineseBasicActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name,
    // so every id here must exist in the bound layout.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvChineseCmWordBasicTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_word_basic_title, "field 'tvChineseCmWordBasicTitle'", TextView.class);
    target.tvChineseBaseicWord = Utils.findRequiredViewAsType(source, R.id.tv_chinese_baseic_word, "field 'tvChineseBaseicWord'", TextView.class);
    target.rgChineseWordBasic = Utils.findRequiredViewAsType(source, R.id.rg_chinese_word_basic, "field 'rgChineseWordBasic'", RadioGroup.class);
    target.vpChineseWordBasic = Utils.findRequiredViewAsType(source, R.id.vp_chinese_word_basic, "field 'vpChineseWordBasic'", ViewPager.class);
    target.rbChineseWordBasicZiyuan = Utils.findRequiredViewAsType(source, R.id.rb_chinese_word_basic_ziyuan, "field 'rbChineseWordBasicZiyuan'", RadioButton.class);
    target.rbChineseWordBasicLizi = Utils.findRequiredViewAsType(source, R.id.rb_chinese_word_basic_lizi, "field 'rbChineseWordBasicLizi'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind by throwing once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvChineseCmWordBasicTitle = null;
    target.tvChineseBaseicWord = null;
    target.rgChineseWordBasic = null;
    target.vpChineseWordBasic = null;
    target.rbChineseWordBasicZiyuan = null;
    target.rbChineseWordBasicLizi = null;

    this.target = null;
  }
}
