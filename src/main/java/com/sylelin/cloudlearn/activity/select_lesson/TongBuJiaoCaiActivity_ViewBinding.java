/*
 * Looks up the five views of TongBuJiaoCaiActivity by id inside a source view and stores them in
 * its fields. The lookup fails if a view is missing or, for four of them, has the wrong type.
 * unbind() clears all five fields, and may be called only once.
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

public class TongBuJiaoCaiActivity_ViewBinding<T extends TongBuJiaoCaiActivity> implements Unbinder
{
    protected T target;

    @UiThread
    public TongBuJiaoCaiActivity_ViewBinding(T target, View source)
    {
        this.target = target;

        target.Back = Utils.findRequiredViewAsType(source, R.id.iv_tbjc_back, "field 'Back'", ImageView.class);
        target.rclTbjcTab = Utils.findRequiredViewAsType(source, R.id.rcl_tbjc_tab, "field 'rclTbjcTab'", RecyclerView.class);
        target.tvTbjcSelect = Utils.findRequiredViewAsType(source, R.id.tv_tbjc_select, "field 'tvTbjcSelect'", TextView.class);
        target.flTbjcContent = Utils.findRequiredViewAsType(source, R.id.fl_tbjc_content, "field 'flTbjcContent'", FrameLayout.class);
        // The field is a plain View, so only the view's presence is checked here.
        target.selectBg = Utils.findRequiredView(source, R.id.select_bg, "field 'selectBg'");
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.Back = null;
        target.rclTbjcTab = null;
        target.tvTbjcSelect = null;
        target.flTbjcContent = null;
        target.selectBg = null;
        this.target = null;
    }
}
