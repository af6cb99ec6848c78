/*
 * Connects the tvSure field of AppLoginKillDialogFragment to the Button with id tvSure in the
 * inflated view, and clears that field again on unbind. Each instance can be unbound only once.
 */
package com.sylelin.cloudlearn.fragment.self;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class AppLoginKillDialogFragment_ViewBinding<T extends AppLoginKillDialogFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AppLoginKillDialogFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The lookup is required: a missing id or a view that is not a Button stops binding with
        // an error naming the field, instead of leaving the field null.
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSure = null;

        this.target = null;
    }
}
