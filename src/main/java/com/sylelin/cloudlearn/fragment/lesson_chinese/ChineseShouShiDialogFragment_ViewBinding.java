/*
 * Binds the gesture dialog's image, text and background container from its layout, and nulls them
 * on unbind. The background container is the view that gets the click handler in onViewCreated, so
 * it must be bound before that callback runs.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseShouShiDialogFragment_ViewBinding<T extends ChineseShouShiDialogFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ChineseShouShiDialogFragment_ViewBinding(T target, View source) {
        this.target = target;

        // All three ids are required. A missing one throws an exception that names the field from
        // the quoted label.
        target.ivChineseShoushi = Utils.findRequiredViewAsType(source, R.id.iv_chinese_shoushi, "field 'ivChineseShoushi'", ImageView.class);
        target.tvChineseShoushi = Utils.findRequiredViewAsType(source, R.id.tv_chinese_shoushi, "field 'tvChineseShoushi'", TextView.class);
        target.rlChineseShoushiBg = Utils.findRequiredViewAsType(source, R.id.rl_chinese_shoushi_bg, "field 'rlChineseShoushiBg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After the first unbind, target is null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivChineseShoushi = null;
        target.tvChineseShoushi = null;
        target.rlChineseShoushiBg = null;

        this.target = null;
    }
}
