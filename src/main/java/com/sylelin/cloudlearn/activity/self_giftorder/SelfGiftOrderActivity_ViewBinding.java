/*
 * Generated ButterKnife binding that looks up the activity's four annotated views inside the
 * source view and stores them in its fields, then clears them again on unbind.
 */
package com.sylelin.cloudlearn.activity.self_giftorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class SelfGiftOrderActivity_ViewBinding<T extends SelfGiftOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelfGiftOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is not found, so a layout
    // missing any of these ids fails during binding instead of later.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.GiftOrderTabLayout = Utils.findRequiredViewAsType(source, R.id.Gift_Order_TabLayout, "field 'GiftOrderTabLayout'", TabLayout.class);
    target.GiftOrdeViewPager = Utils.findRequiredViewAsType(source, R.id.Gift_Orde_ViewPager, "field 'GiftOrdeViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.GiftOrderTabLayout = null;
    target.GiftOrdeViewPager = null;

    this.target = null;
  }
}
