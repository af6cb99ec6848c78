/*
 * Finds the back image, the four DragView labels, the question text, the target layout and the
 * title inside a root view and stores them in the target activity's fields; unbind nulls all eight
 * and releases the target. Binding must run on the UI thread after the layout is inflated.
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
import com.sylelin.cloudlearn.common.view.DragView;

public class ChineseCMChineseDiscriminateActivity_ViewBinding<T extends ChineseCMChineseDiscriminateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseCMChineseDiscriminateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The four labels must be of the DragView class; any other view type under these ids makes the
    // lookup throw with the quoted field name.
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", DragView.class);
    target.tvTarget1 = Utils.findRequiredViewAsType(source, R.id.tv_target1, "field 'tvTarget1'", DragView.class);
    target.tvTarget2 = Utils.findRequiredViewAsType(source, R.id.tv_target2, "field 'tvTarget2'", DragView.class);
    target.tvTarget3 = Utils.findRequiredViewAsType(source, R.id.tv_target3, "field 'tvTarget3'", DragView.class);
    target.tvChineseDiscriminateQuestion = Utils.findRequiredViewAsType(source, R.id.tv_chinese_discriminate_question, "field 'tvChineseDiscriminateQuestion'", TextView.class);
    target.rlChineseDiscriminatePig = Utils.findRequiredViewAsType(source, R.id.rl_chinese_discriminate_pig, "field 'rlChineseDiscriminatePig'", RelativeLayout.class);
    target.tvChineseDiscriminateTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_discriminate_title, "field 'tvChineseDiscriminateTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvTarget = null;
    target.tvTarget1 = null;
    target.tvTarget2 = null;
    target.tvTarget3 = null;
    target.tvChineseDiscriminateQuestion = null;
    target.rlChineseDiscriminatePig = null;
    target.tvChineseDiscriminateTitle = null;

    this.target = null;
  }
}
