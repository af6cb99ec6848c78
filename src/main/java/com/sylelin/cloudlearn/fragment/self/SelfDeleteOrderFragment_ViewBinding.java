/*
 * Holds the view binding for SelfDeleteOrderFragment. ButterKnife.bind in that dialog leads to
 * this constructor, which copies the context label and both buttons into the dialog's fields.
 * unbind sets the same fields back to null.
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

public class SelfDeleteOrderFragment_ViewBinding<T extends SelfDeleteOrderFragment>
        implements Unbinder {
    protected T target;

    @UiThread
    public SelfDeleteOrderFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", Button.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.context = null;
        target.tvCancel = null;
        target.tvSure = null;

        this.target = null;
    }
}
