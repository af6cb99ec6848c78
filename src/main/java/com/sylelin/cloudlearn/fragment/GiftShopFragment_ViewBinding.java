/*
 * Binds the nine views that GiftShopFragment declares with BindView. The constructor, reached
 * through ButterKnife.bind, looks up each id in the inflated root, checks its type and writes it
 * straight into the fragment's fields, so those fields must stay non-private. unbind nulls all of
 * them and forgets the fragment, so it can run only once.
 */
package com.sylelin.cloudlearn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class GiftShopFragment_ViewBinding<T extends GiftShopFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GiftShopFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.fabTop = Utils.findRequiredViewAsType(source, R.id.fab_top, "field 'fabTop'", FloatingActionButton.class);
    target.giftZonghe = Utils.findRequiredViewAsType(source, R.id.gift_zonghe, "field 'giftZonghe'", RadioButton.class);
    target.giftSales = Utils.findRequiredViewAsType(source, R.id.gift_sales, "field 'giftSales'", RadioButton.class);
    target.giftPric = Utils.findRequiredViewAsType(source, R.id.gift_pric, "field 'giftPric'", RadioButton.class);
    target.giftNew = Utils.findRequiredViewAsType(source, R.id.gift_new, "field 'giftNew'", RadioButton.class);
    target.radiogroupGift = Utils.findRequiredViewAsType(source, R.id.radiogroup_gift, "field 'radiogroupGift'", RadioGroup.class);
    // The recyclerView field is filled from the swipe_target id, not from an id matching its name,
    // so renaming that id in the layout means changing this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.gift_pric_img = Utils.findRequiredViewAsType(source, R.id.gift_pric_img, "field 'gift_pric_img'", ImageView.class);
    target.RlgiftPric = Utils.findRequiredViewAsType(source, R.id.rl_gift_pric, "field 'RlgiftPric'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fabTop = null;
    target.giftZonghe = null;
    target.giftSales = null;
    target.giftPric = null;
    target.giftNew = null;
    target.radiogroupGift = null;
    target.recyclerView = null;
    target.gift_pric_img = null;
    target.RlgiftPric = null;

    this.target = null;
  }
}
