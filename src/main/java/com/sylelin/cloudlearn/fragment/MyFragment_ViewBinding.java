/*
 * Connects each view field of MyFragment to its view in the inflated layout by id, and clears
 * those fields later. The constructor looks up seventeen ids in source and checks the type of each
 * one except vTitleAnchor. unbind nulls the same fields and drops the target, so a second unbind
 * call fails.
 */
package com.sylelin.cloudlearn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  @UiThread
  public MyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source, and the description string names the
    // field in that error. vTitleAnchor stays a plain View, while the other views are cast to the
    // class given.
    target.vTitleAnchor = Utils.findRequiredView(source, R.id.v_title_anchor, "field 'vTitleAnchor'");
    target.ivMySetting = Utils.findRequiredViewAsType(source, R.id.iv_my_setting, "field 'ivMySetting'", ImageView.class);
    target.uName = Utils.findRequiredViewAsType(source, R.id.uName, "field 'uName'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.uGoldBeanNum = Utils.findRequiredViewAsType(source, R.id.u_gold_bean_num, "field 'uGoldBeanNum'", TextView.class);
    target.rlWodejinbi = Utils.findRequiredViewAsType(source, R.id.rl_wodejinbi, "field 'rlWodejinbi'", RelativeLayout.class);
    target.rlGuanzhulaoshi = Utils.findRequiredViewAsType(source, R.id.rl_guanzhulaoshi, "field 'rlGuanzhulaoshi'", RelativeLayout.class);
    target.rlZhanghubangding = Utils.findRequiredViewAsType(source, R.id.rl_zhanghubangding, "field 'rlZhanghubangding'", RelativeLayout.class);
    target.llLogined = Utils.findRequiredViewAsType(source, R.id.ll_logined, "field 'llLogined'", LinearLayout.class);
    target.rlQingchuhuancun = Utils.findRequiredViewAsType(source, R.id.rl_qingchuhuancun, "field 'rlQingchuhuancun'", RelativeLayout.class);
    target.rlYijianfankui = Utils.findRequiredViewAsType(source, R.id.rl_yijianfankui, "field 'rlYijianfankui'", RelativeLayout.class);
    target.tvVersionNum = Utils.findRequiredViewAsType(source, R.id.tv_version_num, "field 'tvVersionNum'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.rlShareApp = Utils.findRequiredViewAsType(source, R.id.rl_share_app, "field 'rlShareApp'", RelativeLayout.class);
    target.clMyHead = Utils.findRequiredViewAsType(source, R.id.cl_my_head, "field 'clMyHead'", ImageView.class);
    target.tvSignInNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_num, "field 'tvSignInNum'", TextView.class);
    target.rlSignIn = Utils.findRequiredViewAsType(source, R.id.rl_sign_in, "field 'rlSignIn'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vTitleAnchor = null;
    target.ivMySetting = null;
    target.uName = null;
    target.rlName = null;
    target.uGoldBeanNum = null;
    target.rlWodejinbi = null;
    target.rlGuanzhulaoshi = null;
    target.rlZhanghubangding = null;
    target.llLogined = null;
    target.rlQingchuhuancun = null;
    target.rlYijianfankui = null;
    target.tvVersionNum = null;
    target.tvCache = null;
    target.rlShareApp = null;
    target.clMyHead = null;
    target.tvSignInNum = null;
    target.rlSignIn = null;

    // Clearing the reference last releases the fragment and arms the repeated-call check above.
    this.target = null;
  }
}
