/*
 * Wires BanJiFenXiangActivity's back icon and fragment container to views under a source view, and
 * fails during binding if either id is missing or has another type. unbind nulls both fields and
 * the target; a second call throws IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class BanJiFenXiangActivity_ViewBinding<T extends BanJiFenXiangActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BanJiFenXiangActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ivFxBack = Utils.findRequiredViewAsType(source, R.id.iv_fx_back, "field 'ivFxBack'", ImageView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind(){


        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivFxBack = null;
        target.flContent = null;


        // The target is cleared last, which lets the check above detect a repeated unbind.
        this.target = null;
    }

}
