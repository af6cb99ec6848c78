/*
 * Binds the six view fields of VersionDialogFragment by id from the inflated layout and nulls them
 * again in unbind. Each lookup throws if its view is missing or has the wrong type.
 */
package com.sylelin.cloudlearn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * VersionDialogFragment 的 ButterKnife Unbinder 的实现
 */

public class VersionDialogFragment_ViewBinding<T extends VersionDialogFragment>
        implements Unbinder {
    protected T target;

    @UiThread
    public VersionDialogFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
        target.btnTrue = Utils.findRequiredViewAsType(source, R.id.btn_true, "field 'btnTrue'", Button.class);
        target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    }

    /**
     * Works only once: a second call finds target null and throws IllegalStateException. It clears
     * the fields and the target so the dialog no longer holds its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.context = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.btnTrue = null;
        target.llBtns = null;
        this.target = null;
    }
}
