/*
 * Assigns the share dialog's seven view fields from an inflated layout and clears them again on
 * unbind. The constructor looks up each id in source and casts it to the field's type, failing if
 * a view is absent or of another class. unbind nulls every field and then the target reference.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class LessonRecordShareDialogFragment_ViewBinding<T extends LessonRecordShareDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LessonRecordShareDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    // cancel through ivShareDf must all exist in the layout with these exact view classes;
    // tv_weibo is expected as a RelativeLayout even though its field name suggests a text view.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvPengyouquan = Utils.findRequiredViewAsType(source, R.id.tv_pengyouquan, "field 'tvPengyouquan'", TextView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", RelativeLayout.class);
    target.tvKongjian = Utils.findRequiredViewAsType(source, R.id.tv_kongjian, "field 'tvKongjian'", TextView.class);
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rl_dismiss, "field 'rlDismiss'", RelativeLayout.class);
    target.ivShareDf = Utils.findRequiredViewAsType(source, R.id.iv_share_df, "field 'ivShareDf'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancel = null;
    target.tvWeixin = null;
    target.tvPengyouquan = null;
    target.tvWeibo = null;
    target.tvKongjian = null;
    target.rlDismiss = null;
    target.ivShareDf = null;

    this.target = null;
  }
}
