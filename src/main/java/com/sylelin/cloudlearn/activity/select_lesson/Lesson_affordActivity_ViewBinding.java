/*
 * Looks up each of Lesson_affordActivity's seven view fields by id under the given root view and
 * assigns them, then clears them in unbind. Utils.findRequiredViewAsType throws if an id is
 * missing or the view has another type, naming the field in its message. unbind nulls every field
 * and target, so a second call throws IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class Lesson_affordActivity_ViewBinding<T extends Lesson_affordActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Null marks bindings already released.
   */
  protected T target;

  @UiThread
  public Lesson_affordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The assignment order differs from the field declarations, but each lookup stands alone.
    target.pay_tv = Utils.findRequiredViewAsType(source, R.id.tv_lesson_pay, "field 'pay_tv'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.lesson_afford_back, "field 'back'", ImageView.class);
    target.zhifubao_rb = Utils.findRequiredViewAsType(source, R.id.radiobtn_lesson_zhifubao, "field 'zhifubao_rb'", RadioButton.class);
    target.weixin_rb = Utils.findRequiredViewAsType(source, R.id.radiobtn_lesson_weixin, "field 'weixin_rb'", RadioButton.class);
    target.jinbi_rb = Utils.findRequiredViewAsType(source, R.id.radiobtn_lesson_jinbi, "field 'jinbi_rb'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.lesson_afford_radiogroup, "field 'radioGroup'", RadioGroup.class);
    target.tvLessonOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_lesson_order_num, "field 'tvLessonOrderNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pay_tv = null;
    target.back = null;
    target.zhifubao_rb = null;
    target.weixin_rb = null;
    target.jinbi_rb = null;
    target.radioGroup = null;
    target.tvLessonOrderNum = null;

    this.target = null;
  }
}
