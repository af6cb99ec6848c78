/*
 * Binds the seven view fields of ActivityAreaPayActivity by id from the given root view, and
 * unbind sets them back to null.
 */
package com.sylelin.cloudlearn.activity.activity_area;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ActivityAreaPayActivity_ViewBinding<T extends ActivityAreaPayActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ActivityAreaPayActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, so a layout
        // without any one of these views fails at bind time, before initView or setListener can
        // run.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.ivCydkPicture = Utils.findRequiredViewAsType(source, R.id.iv_cydk_picture, "field 'ivCydkPicture'", ImageView.class);
        target.tvCydkName = Utils.findRequiredViewAsType(source, R.id.tv_cydk_name, "field 'tvCydkName'", TextView.class);
        target.tvCydkTradeTime = Utils.findRequiredViewAsType(source, R.id.tv_cydk_trade_time, "field 'tvCydkTradeTime'", TextView.class);
        target.radiobtnGoldRechargeZhifubao = Utils.findRequiredViewAsType(source, R.id.radiobtn_gold_recharge_zhifubao, "field 'radiobtnGoldRechargeZhifubao'", RadioButton.class);
        target.radiobtnGoldRechargeWeixin = Utils.findRequiredViewAsType(source, R.id.radiobtn_gold_recharge_weixin, "field 'radiobtnGoldRechargeWeixin'", RadioButton.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.back = null;
        target.ivCydkPicture = null;
        target.tvCydkName = null;
        target.tvCydkTradeTime = null;
        target.radiobtnGoldRechargeZhifubao = null;
        target.radiobtnGoldRechargeWeixin = null;
        target.tvPay = null;

        this.target = null;
    }
}
