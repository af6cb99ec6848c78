/*
 * Binds the order screen's TabLayout and ViewPager to GiftDingDanFragment's fields, throwing if
 * either id is missing from the layout or has another view type. unbind nulls both fields and
 * clears target, so it works only once; a second call throws IllegalStateException.
 */
package com.sylelin.cloudlearn.fragment.gift_content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class GiftDingDanFragment_ViewBinding<T extends GiftDingDanFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GiftDingDanFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.GiftOrderTabLayout = Utils.findRequiredViewAsType(source, R.id.Gift_Order_TabLayout, "field 'GiftOrderTabLayout'", TabLayout.class);
    target.GiftOrdeViewPager = Utils.findRequiredViewAsType(source, R.id.Gift_Orde_ViewPager, "field 'GiftOrdeViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.GiftOrderTabLayout = null;
    target.GiftOrdeViewPager = null;

    // A null target is the marker that the check at the top of unbind relies on.
    this.target = null;
  }
}
