/*
 * Connects the view fields of MainActivity to views in an inflated layout, and later releases
 * them. The constructor looks up each id in the given source view, checks the view against the
 * field's type, and assigns it. unbind sets every field and the stored target back to null. Both
 * run on the UI thread, and unbind works only once.
 */
package com.sylelin.cloudlearn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The activity whose fields were bound; it becomes null after unbind.
   */
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.ivStudyGroup = Utils.findRequiredViewAsType(source, R.id.iv_study_group, "field 'ivStudyGroup'", ImageView.class);
    target.rlShoppingCar = Utils.findRequiredViewAsType(source, R.id.rl_shoppingcar, "field 'rlShoppingCar'", RelativeLayout.class);
    target.mShoppingCarNum = Utils.findRequiredViewAsType(source, R.id.tv_shoppingcar_num, "field 'mShoppingCarNum'", TextView.class);
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.leaderActivityBottomMenu = Utils.findRequiredViewAsType(source, R.id.leader_activity_bottomMenu, "field 'leaderActivityBottomMenu'", RadioGroup.class);
    target.leaderActivityBottomMenuPublic = Utils.findRequiredViewAsType(source, R.id.leader_activity_bottomMenuPublic, "field 'leaderActivityBottomMenuPublic'", RadioButton.class);
    target.leaderActivityBottomMenuClass = Utils.findRequiredViewAsType(source, R.id.leader_activity_bottomMenuClass, "field 'leaderActivityBottomMenuClass'", RadioButton.class);
    target.leaderActivityBottomMenuCourse = Utils.findRequiredViewAsType(source, R.id.leader_activity_bottomMenuCourse, "field 'leaderActivityBottomMenuCourse'", RadioButton.class);
    target.leaderActivityBottomMenuStudy = Utils.findRequiredViewAsType(source, R.id.leader_activity_bottomMenuStudy, "field 'leaderActivityBottomMenuStudy'", RadioButton.class);
    target.leaderActivityBottomMenuGiftShop = Utils.findRequiredViewAsType(source, R.id.leader_activity_bottomMenuGiftShop, "field 'leaderActivityBottomMenuGiftShop'", RadioButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of this method, so a second unbind fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftMenu = null;
    target.ivMessage = null;
    target.ivStudyGroup = null;
    target.rlShoppingCar = null;
    target.mShoppingCarNum = null;
    target.relSearch = null;
    target.drawerLayout = null;
    target.leaderActivityBottomMenu = null;
    target.leaderActivityBottomMenuPublic = null;
    target.leaderActivityBottomMenuClass = null;
    target.leaderActivityBottomMenuCourse = null;
    target.leaderActivityBottomMenuStudy = null;
    target.leaderActivityBottomMenuGiftShop = null;
    target.tvTitle = null;

    this.target = null;
  }
}
