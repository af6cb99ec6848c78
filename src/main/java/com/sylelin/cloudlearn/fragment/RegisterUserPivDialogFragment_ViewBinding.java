/*
 * Connects the dialog's four view fields to the views with the matching ids inside the given root
 * view, and sets them back to null on unbind. Each instance can be unbound only once, because
 * unbind clears target and refuses to run again. RegisterUserPivDialogFragment's null check on
 * ivPicCode depends on these fields being cleared here.
 */
package com.sylelin.cloudlearn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class RegisterUserPivDialogFragment_ViewBinding<T extends RegisterUserPivDialogFragment> implements Unbinder {
    protected T target;

    @UiThread
    public RegisterUserPivDialogFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: a missing view or one of the wrong type is reported as an error
        // rather than left as a null field.
        target.ivPicCode = Utils.findRequiredViewAsType(source, R.id.iv_pic_code, "field 'ivPicCode'", ImageView.class);
        target.edtPicCode = Utils.findRequiredViewAsType(source, R.id.edt_pic_code, "field 'edtPicCode'", EditText.class);
        target.btnTrue = Utils.findRequiredViewAsType(source, R.id.btn_true, "field 'btnTrue'", Button.class);
        target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivPicCode = null;
        target.edtPicCode = null;
        target.btnTrue = null;
        target.ivDismiss = null;

        this.target = null;
    }
}
