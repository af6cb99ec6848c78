/*
 * Connects the thirteen views of the detail layout to the matching fields of a
 * CYDKJoinInDetailActivity and clears them again. The constructor assigns each field from a lookup
 * by id in source. unbind nulls the same fields and drops the target, after which a second unbind
 * throws. The activity's ButterKnife.bind(this) call in onCreate leads here after setContentView,
 * so every id must already be in the inflated layout.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class CYDKJoinInDetailActivity_ViewBinding<T extends CYDKJoinInDetailActivity> implements Unbinder {
    /**
     * Activity receiving the views; null once unbind has run.
     */
    protected T target;

    @UiThread
    public CYDKJoinInDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A view that is missing or of another class makes the binding fail, with the quoted field
        // name in the message; back and ivCydkPic, found here, are among the views the activity
        // gives click listeners.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.ivCydkUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_cydk_user_icon, "field 'ivCydkUserIcon'", ImageView.class);
        target.tvDydkUserName = Utils.findRequiredViewAsType(source, R.id.tv_dydk_user_name, "field 'tvDydkUserName'", TextView.class);
        target.tvDydkAddTime = Utils.findRequiredViewAsType(source, R.id.tv_dydk_add_time, "field 'tvDydkAddTime'", TextView.class);
        target.tvDydkAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_dydk_add_address, "field 'tvDydkAddAddress'", TextView.class);
        target.tvCydkContents = Utils.findRequiredViewAsType(source, R.id.tv_cydk_contents, "field 'tvCydkContents'", TextView.class);
        target.ivCydkPic = Utils.findRequiredViewAsType(source, R.id.iv_cydk_pic, "field 'ivCydkPic'", ImageView.class);
        target.tvCydkGoods = Utils.findRequiredViewAsType(source, R.id.tv_cydk_goods, "field 'tvCydkGoods'", TextView.class);
        target.ivCydkGoods = Utils.findRequiredViewAsType(source, R.id.iv_cydk_goods, "field 'ivCydkGoods'", ImageView.class);
        target.ivCydkComments = Utils.findRequiredViewAsType(source, R.id.iv_cydk_comments, "field 'ivCydkComments'", ImageView.class);
        target.ivCydkShare = Utils.findRequiredViewAsType(source, R.id.iv_cydk_share, "field 'ivCydkShare'", ImageView.class);
        target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
        // The container the activity fills with its more-content fragment is not bound; it is
        // reached only by id in the fragment transaction.
        target.rlComments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rlComments'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from holding these views after unbind; the
        // activity must not touch them afterwards.
        target.back = null;
        target.ivCydkUserIcon = null;
        target.tvDydkUserName = null;
        target.tvDydkAddTime = null;
        target.tvDydkAddAddress = null;
        target.tvCydkContents = null;
        target.ivCydkPic = null;
        target.tvCydkGoods = null;
        target.ivCydkGoods = null;
        target.ivCydkComments = null;
        target.ivCydkShare = null;
        target.rlGoods = null;
        target.rlComments = null;

        this.target = null;
    }
}
