/*
 * Connects Setting_Activity's view fields to the views in a source view by id, and releases them
 * on unbind. The constructor looks up each view once. unbind() may run only once, and it clears
 * the target reference before nulling every bound field.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class Setting_Activity_ViewBinding<T extends Setting_Activity> implements Unbinder {
  protected T target;

  @UiThread
  public Setting_Activity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, and the quoted field name goes
    // into the error message.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rlGerenziliao = Utils.findRequiredViewAsType(source, R.id.rl_gerenziliao, "field 'rlGerenziliao'", RelativeLayout.class);
    target.rlZhanghaoanquan = Utils.findRequiredViewAsType(source, R.id.rl_zhanghaoanquan, "field 'rlZhanghaoanquan'", RelativeLayout.class);
    target.rlXiaoxituisong = Utils.findRequiredViewAsType(source, R.id.rl_xiaoxituisong, "field 'rlXiaoxituisong'", RelativeLayout.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.rlShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.rl_shouhuodizhi, "field 'rlShouhuodizhi'", RelativeLayout.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.rlBangdingshouji = Utils.findRequiredViewAsType(source, R.id.rl_bangdingshouji, "field 'rlBangdingshouji'", RelativeLayout.class);
  }

  /**
   * A second call finds target already null and throws, so each binding can be released exactly
   * once.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.back = null;
    target.rlGerenziliao = null;
    target.rlZhanghaoanquan = null;
    target.rlXiaoxituisong = null;
    target.tvExit = null;
    target.rlShouhuodizhi = null;
    target.tvCache = null;
    target.rlBangdingshouji = null;
  }
}
