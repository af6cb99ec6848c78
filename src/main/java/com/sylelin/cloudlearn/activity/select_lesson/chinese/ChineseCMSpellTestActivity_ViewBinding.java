/*
 * Connects the spell test activity's view fields to the views in its layout, and later releases
 * them. The constructor looks up each of nineteen views by resource id inside the given source
 * view, checks it against the declared widget type and stores it straight into the matching field
 * on the target. unbind nulls those same nineteen fields and then drops the target, so each
 * binding can be released only once.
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

/**
 * The type parameter accepts the activity or any subclass of it, so one binding class serves them
 * all through the same field assignments.
 */
public class ChineseCMSpellTestActivity_ViewBinding<T extends ChineseCMSpellTestActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind; a null value marks a binding that has
   * already been released.
   */
  protected T target;

  @UiThread
  public ChineseCMSpellTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description names the field in the exception that ButterKnife throws when the id
    // is missing from the source view or the view has another type, so a layout change fails here
    // rather than later with a null field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvChineseSpellTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_title, "field 'tvChineseSpellTitle'", TextView.class);
    target.tvChineseSpellCiYu = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_ciyu, "field 'tvChineseSpellCiYu'", TextView.class);
    target.tvChineseSpellLiJu = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_liju, "field 'tvChineseSpellLiJu'", TextView.class);
    target.chineseSpellTestNext = Utils.findRequiredViewAsType(source, R.id.chinese_spell_test_next, "field 'chineseSpellTestNext'", TextView.class);
    target.ivChineseSpellRecordFinish = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_record_finish, "field 'ivChineseSpellRecordFinish'", ImageView.class);
    target.tvChineseSpellRecordFinish = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_record_finish, "field 'tvChineseSpellRecordFinish'", TextView.class);
    target.rlChineseSpellRecord = Utils.findRequiredViewAsType(source, R.id.rl_chinese_spell_record, "field 'rlChineseSpellRecord'", RelativeLayout.class);
    target.ivChineseSpellPlayPlay = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_play_play, "field 'ivChineseSpellPlayPlay'", ImageView.class);
    target.rlChineseSpellPlay = Utils.findRequiredViewAsType(source, R.id.rl_chinese_spell_play, "field 'rlChineseSpellPlay'", RelativeLayout.class);
    target.ivChineseSpellListener = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_listener, "field 'ivChineseSpellListener'", ImageView.class);
    target.rlChineseSpellListener = Utils.findRequiredViewAsType(source, R.id.rl_chinese_spell_listener, "field 'rlChineseSpellListener'", RelativeLayout.class);
    // The Bottom group repeats the record, play and listen controls under separate ids, and the
    // layout must contain both groups for binding to succeed.
    target.ivChineseSpellRecordFinishBottom = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_record_finish_bottom, "field 'ivChineseSpellRecordFinishBottom'", ImageView.class);
    target.tvChineseSpellRecordFinishBottom = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_record_finish_bottom, "field 'tvChineseSpellRecordFinishBottom'", TextView.class);
    target.rlChineseSpellRecordBottom = Utils.findRequiredViewAsType(source, R.id.rl_chinese_spell_record_bottom, "field 'rlChineseSpellRecordBottom'", RelativeLayout.class);
    target.ivChineseSpellPlayPlayBottom = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_play_play_bottom, "field 'ivChineseSpellPlayPlayBottom'", ImageView.class);
    target.rlChineseSpellPlayBottom = Utils.findRequiredViewAsType(source, R.id.rl_chinese_spell_play_bottom, "field 'rlChineseSpellPlayBottom'", RelativeLayout.class);
    target.ivChineseSpellListenerBottom = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_listener_bottom, "field 'ivChineseSpellListenerBottom'", ImageView.class);
    target.rlChineseSpellListenerBottom = Utils.findRequiredViewAsType(source, R.id.rl_chinese_spell_listener_bottom, "field 'rlChineseSpellListenerBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches this check because the first one nulled the target, and it
    // fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the view hierarchy once the binding
    // ends.
    target.back = null;
    target.tvChineseSpellTitle = null;
    target.tvChineseSpellCiYu = null;
    target.tvChineseSpellLiJu = null;
    target.chineseSpellTestNext = null;
    target.ivChineseSpellRecordFinish = null;
    target.tvChineseSpellRecordFinish = null;
    target.rlChineseSpellRecord = null;
    target.ivChineseSpellPlayPlay = null;
    target.rlChineseSpellPlay = null;
    target.ivChineseSpellListener = null;
    target.rlChineseSpellListener = null;
    target.ivChineseSpellRecordFinishBottom = null;
    target.tvChineseSpellRecordFinishBottom = null;
    target.rlChineseSpellRecordBottom = null;
    target.ivChineseSpellPlayPlayBottom = null;
    target.rlChineseSpellPlayBottom = null;
    target.ivChineseSpellListenerBottom = null;
    target.rlChineseSpellListenerBottom = null;

    // The target is cleared only after every field is released, which arms the guard for any
    // repeat call.
    this.target = null;
  }
}
