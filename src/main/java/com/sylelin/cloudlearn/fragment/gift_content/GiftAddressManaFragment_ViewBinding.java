/*
 * Binds the address screen's add button, empty-state text and address RecyclerView to the
 * fragment's fields, and releases them. Each lookup throws if the id is missing from the layout or
 * the view has the wrong type. unbind nulls the fields and clears target, so calling it twice
 * throws IllegalStateException.
 */
package com.sylelin.cloudlearn.fragment.gift_content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class GiftAddressManaFragment_ViewBinding<T extends GiftAddressManaFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GiftAddressManaFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.btnAddressAdd = Utils.findRequiredViewAsType(source, R.id.btn_address_add, "field 'btnAddressAdd'", LinearLayout.class);
    target.tvAddressManaNull = Utils.findRequiredViewAsType(source, R.id.tv_addressMana_null, "field 'tvAddressManaNull'", TextView.class);
    target.rlvAddressmanager = Utils.findRequiredViewAsType(source, R.id.rlv_addressmanager, "field 'rlvAddressmanager'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnAddressAdd = null;
    target.tvAddressManaNull = null;
    // GiftAddressManaFragment calls unbind from onDestroyView. After that these fields are null
    // until the next bind.
    target.rlvAddressmanager = null;

    this.target = null;
  }
}
