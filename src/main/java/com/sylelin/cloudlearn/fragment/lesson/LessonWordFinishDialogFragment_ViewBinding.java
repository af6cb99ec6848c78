/*
 * Finds the dialog's four text views by id under the inflated root and stores them in the
 * fragment's fields; unbind nulls them, and calling it a second time throws because the fragment
 * was already cleared.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class LessonWordFinishDialogFragment_ViewBinding<T extends LessonWordFinishDialogFragment> implements Unbinder {

    protected T target;

    @UiThread
    public LessonWordFinishDialogFragment_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, throws IllegalStateException naming the
        // field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.title = null;
        target.context = null;
        target.tvCancel = null;
        target.tvSure = null;

        // Clearing the fragment marks these bindings as released.
        this.target = null;
    }
}
