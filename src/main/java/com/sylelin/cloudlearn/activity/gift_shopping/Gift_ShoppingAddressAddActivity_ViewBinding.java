/*
 * Connects the address form activity's view fields to the views of its layout, and clears them
 * again. The constructor looks up each id under the given root view and casts the view to the
 * field's type. unbind sets every field back to null and drops the target. After that, the
 * activity must not touch those views.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class Gift_ShoppingAddressAddActivity_ViewBinding<T extends Gift_ShoppingAddressAddActivity> implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public Gift_ShoppingAddressAddActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing from the layout or the view
    // has another type. A layout change therefore fails at bind time rather than as a later null.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhonenum = Utils.findRequiredViewAsType(source, R.id.edt_phonenum, "field 'edtPhonenum'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_City, "field 'llCity'", RelativeLayout.class);
    target.edtStreet = Utils.findRequiredViewAsType(source, R.id.edt_street, "field 'edtStreet'", EditText.class);
    target.edtEms = Utils.findRequiredViewAsType(source, R.id.edt_ems, "field 'edtEms'", EditText.class);
    target.edtAddressMore = Utils.findRequiredViewAsType(source, R.id.edt_address_more, "field 'edtAddressMore'", EditText.class);
    target.activityGiftShoppingAddressAdd = Utils.findRequiredViewAsType(source, R.id.activity_gift_shopping_address_add, "field 'activityGiftShoppingAddressAdd'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'rlTitle'", RelativeLayout.class);
    target.btnAddressDosubmit = Utils.findRequiredViewAsType(source, R.id.btn_address_dosubmit, "field 'btnAddressDosubmit'", Button.class);
    target.TitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'TitleName'", TextView.class);
    target.ckMorenDizhi = Utils.findRequiredViewAsType(source, R.id.ck_moren_dizhi, "field 'ckMorenDizhi'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound; any field added to the constructor
    // needs a matching line here.
    target.back = null;
    target.edtName = null;
    target.edtPhonenum = null;
    target.tvCity = null;
    target.llCity = null;
    target.edtStreet = null;
    target.edtEms = null;
    target.edtAddressMore = null;
    target.activityGiftShoppingAddressAdd = null;
    target.rlTitle = null;
    target.btnAddressDosubmit = null;
    target.TitleName = null;
    target.ckMorenDizhi = null;

    this.target = null;
  }
}
