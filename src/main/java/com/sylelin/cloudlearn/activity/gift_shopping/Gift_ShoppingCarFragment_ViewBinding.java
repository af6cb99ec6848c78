/*
 * Assigns the cart fragment's six view fields from views looked up by id under the given root
 * view, each checked against its expected widget class, and sets them all back to null on unbind.
 * A second unbind throws, because the first clears target.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class Gift_ShoppingCarFragment_ViewBinding<T extends Gift_ShoppingCarFragment> implements Unbinder {
    protected T target;

    @UiThread
    public Gift_ShoppingCarFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from the layout or the view is not of the given
        // class.
        target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvHejijine = Utils.findRequiredViewAsType(source, R.id.tv_show_price, "field 'tvHejijine'", TextView.class);
        target.tvXuanZhongShuLiang = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvXuanZhongShuLiang'", TextView.class);
        target.listShoppingCart = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'listShoppingCart'", RecyclerView.class);
        target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reached on a repeated unbind, since target was nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ckAll = null;
        target.tvAll = null;
        target.tvHejijine = null;
        target.tvXuanZhongShuLiang = null;
        target.listShoppingCart = null;
        target.llCount = null;
        this.target = null;
    }
}
