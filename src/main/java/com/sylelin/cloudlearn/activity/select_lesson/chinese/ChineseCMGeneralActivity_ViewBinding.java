/*
 * Connects ChineseCMGeneralActivity's view fields to the views of an inflated layout and clears
 * them again. The constructor looks up each of ten ids in the source view and stores the cast
 * result in the matching field of the target. unbind nulls the same ten fields and drops the
 * target reference, so an instance can be unbound only once. Any id missing from the layout, or
 * bound to a view of another type, makes construction fail.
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

public class ChineseCMGeneralActivity_ViewBinding<T extends ChineseCMGeneralActivity> implements Unbinder {
  /**
   * Held until unbind; it becomes null afterwards, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public ChineseCMGeneralActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // requested class; the quoted field name identifies the failing field in that error.
    target.chineseCmgeneralBack = Utils.findRequiredViewAsType(source, R.id.chinese_cmgeneral_back, "field 'chineseCmgeneralBack'", ImageView.class);
    target.ivChineseCmgeneralPic = Utils.findRequiredViewAsType(source, R.id.iv_chinese_cmgeneral_pic, "field 'ivChineseCmgeneralPic'", ImageView.class);
    target.tvChineseCmgeneralBookName = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cmgeneral_bookName, "field 'tvChineseCmgeneralBookName'", TextView.class);
    target.tvChineseCmgeneralName = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cmgeneral_name, "field 'tvChineseCmgeneralName'", TextView.class);
    target.tvChineseCmgeneralReading = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cmgeneral_go, "field 'tvChineseCmgeneralReading'", TextView.class);
    target.chineseCmgeneralJianjie = Utils.findRequiredViewAsType(source, R.id.chinese_cmgeneral_jianjie, "field 'chineseCmgeneralJianjie'", TextView.class);
    target.chineseCmgeneralNeironggaishu = Utils.findRequiredViewAsType(source, R.id.chinese_cmgeneral_neironggaishu, "field 'chineseCmgeneralNeironggaishu'", TextView.class);
    target.chineseCmgeneralZhuyaorenwu = Utils.findRequiredViewAsType(source, R.id.chinese_cmgeneral_zhuyaorenwu, "field 'chineseCmgeneralZhuyaorenwu'", TextView.class);
    target.chineseCmgeneralRenwuguanxi = Utils.findRequiredViewAsType(source, R.id.chinese_cmgeneral_renwuguanxi, "field 'chineseCmgeneralRenwuguanxi'", TextView.class);
    target.chineseCmgeneralChangkaozhishi = Utils.findRequiredViewAsType(source, R.id.chinese_cmgeneral_changkaozhishi, "field 'chineseCmgeneralChangkaozhishi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the activity stops referring to the views; this list matches the
    // ten assignments made in the constructor.
    target.chineseCmgeneralBack = null;
    target.ivChineseCmgeneralPic = null;
    target.tvChineseCmgeneralBookName = null;
    target.tvChineseCmgeneralName = null;
    target.tvChineseCmgeneralReading = null;
    target.chineseCmgeneralJianjie = null;
    target.chineseCmgeneralNeironggaishu = null;
    target.chineseCmgeneralZhuyaorenwu = null;
    target.chineseCmgeneralRenwuguanxi = null;
    target.chineseCmgeneralChangkaozhishi = null;

    this.target = null;
  }
}
