/*
 * Looks up each view that LeftMenuFragment annotates by its id and writes it into the matching
 * field of the fragment. unbind reverses this by nulling those same fields. The binding holds its
 * target until unbind runs, and a second call to unbind throws.
 */
package com.sylelin.cloudlearn.common.view;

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
 * The generic bound lets the same binding fill fields on any subclass of the fragment.
 */
public class LeftMenuFragment_ViewBinding<T extends LeftMenuFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LeftMenuFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type; the quoted text names the field in that error.
    target.clMyHead = Utils.findRequiredViewAsType(source, R.id.cl_my_head, "field 'clMyHead'", ImageView.class);
    target.uName = Utils.findRequiredViewAsType(source, R.id.uName, "field 'uName'", ScrollTextView.class);
    target.uGoldNum = Utils.findRequiredViewAsType(source, R.id.u_gold_num, "field 'uGoldNum'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.rlSignIn = Utils.findRequiredViewAsType(source, R.id.rl_sign_in, "field 'rlSignIn'", RelativeLayout.class);
    // Fields declared as plain View are found without a type check, since any view fits.
    target.viewShouye = Utils.findRequiredView(source, R.id.view_shouye, "field 'viewShouye'");
    target.rlShouye = Utils.findRequiredViewAsType(source, R.id.rl_shouye, "field 'rlShouye'", RelativeLayout.class);
    target.viewCourse = Utils.findRequiredView(source, R.id.view_course, "field 'viewCourse'");
    target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
    target.viewGift = Utils.findRequiredView(source, R.id.view_gift, "field 'viewGift'");
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    target.viewGold = Utils.findRequiredView(source, R.id.view_gold, "field 'viewGold'");
    target.rlGold = Utils.findRequiredViewAsType(source, R.id.rl_gold, "field 'rlGold'", RelativeLayout.class);
    target.viewSetting = Utils.findRequiredView(source, R.id.view_setting, "field 'viewSetting'");
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    target.tvSelfExit = Utils.findRequiredViewAsType(source, R.id.tv_self_exit, "field 'tvSelfExit'", TextView.class);
    target.viewLearningReport = Utils.findRequiredView(source, R.id.view_learning_report, "field 'viewLearningReport'");
    target.rlLearningReport = Utils.findRequiredViewAsType(source, R.id.rl_learning_report, "field 'rlLearningReport'", RelativeLayout.class);
    target.viewInteraction = Utils.findRequiredView(source, R.id.view_interaction, "field 'viewInteraction'");
    target.rlInteraction = Utils.findRequiredViewAsType(source, R.id.rl_interaction, "field 'rlInteraction'", RelativeLayout.class);
    target.uGoldBeanNum = Utils.findRequiredViewAsType(source, R.id.u_gold_bean_num, "field 'uGoldBeanNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clMyHead = null;
    target.uName = null;
    target.uGoldNum = null;
    target.rlHead = null;
    target.rlSignIn = null;
    target.viewShouye = null;
    target.rlShouye = null;
    target.viewCourse = null;
    target.rlCourse = null;
    target.viewGift = null;
    target.rlGift = null;
    target.viewGold = null;
    target.rlGold = null;
    target.viewSetting = null;
    target.rlSetting = null;
    target.tvSelfExit = null;
    target.viewLearningReport = null;
    target.rlLearningReport = null;
    target.viewInteraction = null;
    target.rlInteraction = null;
    target.uGoldBeanNum = null;

    // Clearing the target is what turns a later unbind call into the IllegalStateException above.
    this.target = null;
  }
}
