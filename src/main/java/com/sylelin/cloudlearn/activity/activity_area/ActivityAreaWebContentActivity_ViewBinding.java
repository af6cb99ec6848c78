/*
 * Binds the back button and the WebView of ActivityAreaWebContentActivity by id from the root
 * view, and unbind clears both fields.
 */
package com.sylelin.cloudlearn.activity.activity_area;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ActivityAreaWebContentActivity_ViewBinding<T extends ActivityAreaWebContentActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ActivityAreaWebContentActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // The lookup also checks that the view is a WebView and throws if it is not.
        target.webActivityAreaContent = Utils.findRequiredViewAsType(source, R.id.web_activity_area_content, "field 'webActivityAreaContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws IllegalStateException, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.back = null;
        target.webActivityAreaContent = null;

        this.target = null;
    }
}
