/*
 * Binds the six views of the address list screen into a Gift_ShoppingAddressActivity and clears
 * them again on unbind. It uses the same lookup rules as the other bindings: a missing id or a
 * wrong view class throws with the field name in the message.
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

public class Gift_ShoppingAddressActivity_ViewBinding<T extends Gift_ShoppingAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Gift_ShoppingAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // title_view is bound as a plain View; the activity only changes its visibility.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.tVguanli = Utils.findRequiredViewAsType(source, R.id.tv_guanli, "field 'tVguanli'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.btnAddressAdd = Utils.findRequiredViewAsType(source, R.id.btn_address_add, "field 'btnAddressAdd'", LinearLayout.class);
    // The id is rel_Address with a capital A, and the lookup is case-sensitive.
    target.relAddress = Utils.findRequiredViewAsType(source, R.id.rel_Address, "field 'relAddress'", RecyclerView.class);
    target.tv_address_null = Utils.findRequiredViewAsType(source, R.id.tv_address_null, "field 'tv_address_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.tVguanli = null;
    target.back = null;
    target.btnAddressAdd = null;
    target.relAddress = null;
    target.tv_address_null = null;

    // Cleared last, so that any later call hits the check above.
    this.target = null;
  }
}
