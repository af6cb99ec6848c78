/*
 * Connects the eight @BindView fields of TongBuJiaoCaiSelectFragment to views in its inflated
 * layout, and nulls them again on unbind. ButterKnife.bind in the fragment creates this object and
 * returns it as the Unbinder that onDestroyView later calls.
 */
package com.sylelin.cloudlearn.fragment.tbjc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.FlowTagLayout;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;

/**
 * The type parameter lets the same binding serve any subclass of the fragment.
 */
public class TongBuJiaoCaiSelectFragment_ViewBinding<T extends TongBuJiaoCaiSelectFragment> implements Unbinder{

    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public TongBuJiaoCaiSelectFragment_ViewBinding(T target, View source) {
        this.target = target;

        // viewLeftView is looked up as a plain View, so no type check is applied to it.
        target.viewLeftView = Utils.findRequiredView(source, R.id.view_left_view, "field 'viewLeftView'");
        // Each lookup throws if the id is missing from the layout or has the wrong type, and the
        // quoted field description is used in the error message.
        target.tvSynchronousTitle = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_title, "field 'tvSynchronousTitle'", TextView.class);
        target.lessonTbjcSelectSure = Utils.findRequiredViewAsType(source, R.id.lesson_tbjc_select_sure, "field 'lessonTbjcSelectSure'", TextView.class);
        target.lessonTbjcSelectReset = Utils.findRequiredViewAsType(source, R.id.lesson_tbjc_select_reset, "field 'lessonTbjcSelectReset'", TextView.class);
        target.tvTbjcTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_tbjc_title_one, "field 'tvTbjcTitleOne'", TextView.class);
        target.gvTbjcSelectOne = Utils.findRequiredViewAsType(source, R.id.gv_tbjc_select_one, "field 'gvTbjcSelectOne'", GridViewNoScroll.class);
        target.tvTbjcTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_tbjc_title_two, "field 'tvTbjcTitleTwo'", TextView.class);
        target.sizeFlowLayout = Utils.findRequiredViewAsType(source, R.id.size_flow_layout, "field 'sizeFlowLayout'", FlowTagLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the fragment from holding destroyed views after onDestroyView.
        target.viewLeftView = null;
        target.tvSynchronousTitle = null;
        target.lessonTbjcSelectSure = null;
        target.lessonTbjcSelectReset = null;
        target.tvTbjcTitleOne = null;
        target.gvTbjcSelectOne = null;
        target.tvTbjcTitleTwo = null;
        target.sizeFlowLayout = null;

        this.target = null;
    }
}
