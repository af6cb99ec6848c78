/*
 * Assigns the address-management activity's five view fields from views looked up by id under the
 * given root view, and sets them back to null on unbind; the constructor must run before the
 * activity touches those fields, and unbind may run only once per binding.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class Gift_ShoppingAddressManaActivity_ViewBinding<T extends Gift_ShoppingAddressManaActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Gift_ShoppingAddressManaActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleView is fetched as a plain View, while the other four are checked against the class
    // passed in; each lookup throws if the id is missing from the layout.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.btnAddressAdd = Utils.findRequiredViewAsType(source, R.id.btn_address_add, "field 'btnAddressAdd'", LinearLayout.class);
    target.rlvAddressmanager = Utils.findRequiredViewAsType(source, R.id.rlv_addressmanager, "field 'rlvAddressmanager'", RecyclerView.class);
    target.tv_addressMana_null = Utils.findRequiredViewAsType(source,R.id.tv_addressMana_null,"field 'tv_addressMana_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleView = null;
    target.back = null;
    target.btnAddressAdd = null;
    target.rlvAddressmanager = null;
    target.tv_addressMana_null = null;
    // Dropping the reference is what makes a repeated unbind detectable by the check above.
    this.target = null;
  }
}
