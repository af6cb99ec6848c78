/*
 * Wires BanJiDataActivity's twelve view fields to the views under a source view, and clears them
 * on unbind. The constructor resolves each field by id and expected type, so a layout that lacks
 * one of the ids or uses another widget class fails during binding. unbind nulls all twelve fields
 * and drops the target, and calling it again throws IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.ScrollTextView;

public class BanJiDataActivity_ViewBinding<T extends BanJiDataActivity> implements Unbinder {
    /**
     * Held until unbind; afterwards null marks the binding as cleared.
     */
    protected T target;

    /**
     * Must run on the UI thread, as the annotation states; it writes straight into the activity's
     * package-visible fields.
     */
    @UiThread
    public BanJiDataActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ivWdbjBack = Utils.findRequiredViewAsType(source, R.id.iv_wdbj_back, "field 'ivWdbjBack'", ImageView.class);
        target.ivWdbjMore = Utils.findRequiredViewAsType(source, R.id.iv_wdbj_more, "field 'ivWdbjMore'", ImageView.class);
        // tv_srl_days must be a ScrollTextView, not a plain TextView, to match the field's type.
        target.tvSrlDays = Utils.findRequiredViewAsType(source, R.id.tv_srl_days, "field 'tvSrlDays'", ScrollTextView.class);
        target.tvLeijixuexiDayNum = Utils.findRequiredViewAsType(source, R.id.tv_leijixuexi_day_num, "field 'tvLeijixuexiDayNum'", TextView.class);
        target.tvMyClassZuoye = Utils.findRequiredViewAsType(source, R.id.tv_my_class_zuoye, "field 'tvMyClassZuoye'", TextView.class);
        target.tvMyClassBanjigonggao = Utils.findRequiredViewAsType(source, R.id.tv_my_class_banjigonggao, "field 'tvMyClassBanjigonggao'", TextView.class);
        target.tvMyClassTongxuedongtai = Utils.findRequiredViewAsType(source, R.id.tv_my_class_tongxuedongtai, "field 'tvMyClassTongxuedongtai'", TextView.class);
        target.tvMyClassXuexifenxiang = Utils.findRequiredViewAsType(source, R.id.tv_my_class_xuexifenxiang, "field 'tvMyClassXuexifenxiang'", TextView.class);
        target.lvDangqianzuoye = Utils.findRequiredViewAsType(source, R.id.lv_dangqianzuoye, "field 'lvDangqianzuoye'", ListView.class);
        target.tvMainPingjia = Utils.findRequiredViewAsType(source, R.id.tv_main_pingjia, "field 'tvMainPingjia'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        // fab_im must be the design support library's FloatingActionButton in the layout for this
        // lookup to succeed.
        target.fabIm = Utils.findRequiredViewAsType(source, R.id.fab_im, "field 'fabIm'", FloatingActionButton.class);
    }

    /**
     * Subclasses that override unbind must call this version so the target is released.
     */
    @CallSuper
    @Override
    public void unbind(){


        // The target is read into a local before the null check, so the fields below are cleared
        // on the instance that was bound.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivWdbjBack = null;
        target.ivWdbjMore = null;
        target.tvSrlDays = null;
        target.tvLeijixuexiDayNum = null;
        target.tvMyClassZuoye = null;
        target.tvMyClassBanjigonggao = null;
        target.tvMyClassTongxuedongtai = null;
        target.tvMyClassXuexifenxiang = null;
        target.lvDangqianzuoye = null;
        target.tvMainPingjia = null;
        target.tvNoData = null;
        target.fabIm = null;


        this.target = null;
    }

}
