/*
 * Looks up WeiKeTangActivity's five view fields by id in a source view and nulls them again in
 * unbind. unbind works only once and throws on any later call.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * 微课堂
 */
public class WeiKeTangActivity_ViewBinding<T extends WeiKeTangActivity> implements Unbinder {
    protected T target;

    @UiThread
    public WeiKeTangActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or wrong view type fails here, naming the quoted field.
        target.ivWktBack = Utils.findRequiredViewAsType(source, R.id.iv_wkt_back, "field 'ivWktBack'", ImageView.class);
        target.rclWktTab = Utils.findRequiredViewAsType(source, R.id.rcl_wkt_tab, "field 'rclWktTab'", RecyclerView.class);
        target.tvWktSelect = Utils.findRequiredViewAsType(source, R.id.tv_wkt_select, "field 'tvWktSelect'", TextView.class);
        target.flWktContent = Utils.findRequiredViewAsType(source, R.id.fl_wkt_content, "field 'flWktContent'", FrameLayout.class);
        // selectBg is bound as a plain View, so any view type is accepted.
        target.selectBg = Utils.findRequiredView(source, R.id.select_bg, "field 'selectBg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivWktBack = null;
        target.rclWktTab = null;
        target.tvWktSelect = null;
        target.flWktContent = null;
        target.selectBg = null;

        // Clearing the target last makes a repeat unbind throw.
        this.target = null;
    }
}
