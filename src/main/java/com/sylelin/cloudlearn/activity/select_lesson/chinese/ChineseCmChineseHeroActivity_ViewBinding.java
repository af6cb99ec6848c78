/*
 * Binds eight view fields of a ChineseCmChineseHeroActivity to views found by resource id under a
 * source View, and clears them again on unbind. The constructor looks up each id and casts the
 * view to ImageView or TextView, so a missing view or a view of the wrong type fails while the
 * binding is being built. unbind nulls the same fields and then drops target, so it can succeed
 * only once.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCmChineseHeroActivity_ViewBinding<T extends ChineseCmChineseHeroActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCmChineseHeroActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes a description naming its field, which the failure reports if the id is
    // absent or the view has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivChineseHeroRead = Utils.findRequiredViewAsType(source, R.id.iv_chinese_hero_read, "field 'ivChineseHeroRead'", ImageView.class);
    target.tvChineseHeroQuestion = Utils.findRequiredViewAsType(source, R.id.tv_chinese_hero_question, "field 'tvChineseHeroQuestion'", TextView.class);
    target.chineseHeroLast = Utils.findRequiredViewAsType(source, R.id.chinese_hero_last, "field 'chineseHeroLast'", TextView.class);
    target.chineseHeroAnswer = Utils.findRequiredViewAsType(source, R.id.chinese_hero_answer, "field 'chineseHeroAnswer'", TextView.class);
    target.chineseHeroNext = Utils.findRequiredViewAsType(source, R.id.chinese_hero_next, "field 'chineseHeroNext'", TextView.class);
    target.tvChineseHeroAnswer = Utils.findRequiredViewAsType(source, R.id.tv_chinese_hero_answer, "field 'tvChineseHeroAnswer'", TextView.class);
    target.tvChineseHeroTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_hero_title, "field 'tvChineseHeroTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.ivChineseHeroRead = null;
    target.tvChineseHeroQuestion = null;
    target.chineseHeroLast = null;
    target.chineseHeroAnswer = null;
    target.chineseHeroNext = null;
    target.tvChineseHeroAnswer = null;
    target.tvChineseHeroTitle = null;

    // Clearing target last is what lets the check above reject any later call.
    this.target = null;
  }
}
