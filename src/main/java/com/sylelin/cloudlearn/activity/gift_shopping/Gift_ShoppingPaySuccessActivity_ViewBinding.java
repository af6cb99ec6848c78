/*
 * Binds the title view, back arrow and gift list of Gift_ShoppingPaySuccessActivity by id into its
 * fields, and clears them on unbind.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;

public class Gift_ShoppingPaySuccessActivity_ViewBinding<T extends Gift_ShoppingPaySuccessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Gift_ShoppingPaySuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    // title_view is bound as a plain View with no type check. The other two must match their
    // declared types, or binding throws.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.giftTuijianListview = Utils.findRequiredViewAsType(source, R.id.gift_tuijian_listview, "field 'giftTuijianListview'", ListViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.back = null;
    target.giftTuijianListview = null;

    this.target = null;
  }
}
