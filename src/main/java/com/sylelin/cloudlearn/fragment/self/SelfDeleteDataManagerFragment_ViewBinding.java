/*
 * Wires three views of a SelfDeleteDataManagerFragment layout into its context, tvCancel and
 * tvSure fields when constructed, and sets them back to null in unbind. The constructor must run
 * first, and unbind can succeed only once per instance.
 */
package com.sylelin.cloudlearn.fragment.self;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class SelfDeleteDataManagerFragment_ViewBinding<T extends SelfDeleteDataManagerFragment>
        implements Unbinder {
    protected T target;

    @UiThread
    public SelfDeleteDataManagerFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at once if source lacks the id or the view has a different class, so a
        // layout change shows up here rather than as a later null field.
        target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", Button.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.context = null;
        target.tvCancel = null;
        target.tvSure = null;

        this.target = null;
    }
}
