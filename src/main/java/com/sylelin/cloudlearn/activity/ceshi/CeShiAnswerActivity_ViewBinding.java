/*
 * Connects the activity's eight bound fields to views under the given root view, and clears them
 * again in unbind. Each lookup asks for a required view of the stated class, so a layout without
 * one of these ids, or with a different view type, fails at bind time. The error message names the
 * field. After unbind, every field and the target are null, and a repeated unbind throws
 * IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.ceshi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class CeShiAnswerActivity_ViewBinding<T extends CeShiAnswerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CeShiAnswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvMyJump = Utils.findRequiredViewAsType(source, R.id.tv_my_jump, "field 'tvMyJump'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    target.tvDetaMoreMessage = Utils.findRequiredViewAsType(source, R.id.tv_deta_more_message, "field 'tvDetaMoreMessage'", TextView.class);
    target.tvGoTestAgain = Utils.findRequiredViewAsType(source, R.id.tv_go_test_again, "field 'tvGoTestAgain'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvTestScore = Utils.findRequiredViewAsType(source, R.id.tv_test_score, "field 'tvTestScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvMyJump = null;
    target.one = null;
    target.tvFenshu = null;
    target.tvDetaMoreMessage = null;
    target.tvGoTestAgain = null;
    target.flContent = null;
    target.tvTestScore = null;

    this.target = null;
  }
}
