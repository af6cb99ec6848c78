/*
 * ButterKnife binding for the fragment: the constructor finds the required tv_my_join_in TextView
 * and assigns it to tvMyJoinIn, and unbind nulls that field and the target.
 */
package com.sylelin.cloudlearn.fragment.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class CYDKJoinInMainFragment_ViewBinding<T extends CYDKJoinInMainFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CYDKJoinInMainFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvMyJoinIn = Utils.findRequiredViewAsType(source, R.id.tv_my_join_in, "field 'tvMyJoinIn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvMyJoinIn = null;
        this.target = null;
    }
}
