/*
 * Wires MyMessageActivity's three view fields to the views found under a source view, and clears
 * them again on unbind. The constructor looks each view up by id and expected type, and unbind
 * nulls the fields and drops the target. A second unbind therefore throws IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class MyMessageActivity_ViewBinding<T extends MyMessageActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyMessageActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is missing or the
        // view has another type.
        target.ivXxBack = Utils.findRequiredViewAsType(source, R.id.iv_xx_back, "field 'ivXxBack'", ImageView.class);
        target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lvMessage'", ListView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind(){


        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivXxBack = null;
        target.lvMessage = null;
        target.tvNoData = null;

        this.target = null;
    }
}
