/*
 * Connects a ChineseCMSpellActivity to the sixteen views of its layout and later disconnects it.
 * The constructor looks up each view by id under the given root view, casts it to the field's
 * declared type and stores it in the matching target field. unbind sets the same sixteen fields
 * back to null and drops the target. The methods are meant to run once each, binding first and
 * then a single unbind, since a second unbind finds no target and throws.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

public class ChineseCMSpellActivity_ViewBinding<T extends ChineseCMSpellActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread. source is the view tree that holds every id below. Every lookup is
   * required, so a layout lacking any one of them stops the binding with an exception instead of
   * leaving a field null.
   */
  @UiThread
  public ChineseCMSpellActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field text appears only in the exception message Butter Knife raises when the id
    // is absent or the view is not an ImageView, so the message names the field that failed.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvChineseSpellTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_title, "field 'tvChineseSpellTitle'", TextView.class);
    target.ivChineseSpellFace = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_face, "field 'ivChineseSpellFace'", ImageView.class);
    target.rlChineseSpellRecord = Utils.findRequiredViewAsType(source, R.id.rl_chinese_spell_record, "field 'rlChineseSpellRecord'", RelativeLayout.class);
    target.ivChineseSpellRecordFinish = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_record_finish, "field 'ivChineseSpellRecordFinish'", ImageView.class);
    target.tvChineseSpellRecordFinish = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_record_finish, "field 'tvChineseSpellRecordFinish'", TextView.class);
    target.rlChineseSpellLintener = Utils.findRequiredViewAsType(source, R.id.rl_chinese_spell_lintener, "field 'rlChineseSpellLintener'", RelativeLayout.class);
    target.ivChineseSpellLintener = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_lintener, "field 'ivChineseSpellLintener'", ImageView.class);
    target.ivChineseSpellGif = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_gif, "field 'ivChineseSpellGif'", ImageView.class);
    target.ivChineseSpellPinyipin = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_pinyipin, "field 'ivChineseSpellPinyipin'", ImageView.class);
    target.gvChineseSpellDuyidu = Utils.findRequiredViewAsType(source, R.id.gv_chinese_spell_duyidu, "field 'gvChineseSpellDuyidu'", GridViewNoScroll.class);
    target.tvChineseSpellTest = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_test, "field 'tvChineseSpellTest'", TextView.class);
    target.tvChineseSpellNext = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_next, "field 'tvChineseSpellNext'", TextView.class);
    target.tvChineseSpellFaYingYaoLin = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_fayinyaoling, "field 'tvChineseSpellFaYingYaoLin'", TextView.class);
    target.ivChineseSpellPlay = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_play, "field 'ivChineseSpellPlay'", ImageView.class);
    target.rlChineseSpellPlay = Utils.findRequiredViewAsType(source, R.id.rl_chinese_spell_play, "field 'rlChineseSpellPlay'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call through to it, because only this method clears the
   * fields listed here.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of quietly
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvChineseSpellTitle = null;
    target.ivChineseSpellFace = null;
    target.rlChineseSpellRecord = null;
    target.ivChineseSpellRecordFinish = null;
    target.tvChineseSpellRecordFinish = null;
    target.rlChineseSpellLintener = null;
    target.ivChineseSpellLintener = null;
    target.ivChineseSpellGif = null;
    target.ivChineseSpellPinyipin = null;
    target.gvChineseSpellDuyidu = null;
    target.tvChineseSpellTest = null;
    target.tvChineseSpellNext = null;
    target.tvChineseSpellFaYingYaoLin = null;
    target.ivChineseSpellPlay = null;
    target.rlChineseSpellPlay = null;

    // Clearing the reference releases the activity and arms the guard above for any later call.
    this.target = null;
  }
}
