/*
 * Binds the fragment's webCommentPoetry field to the TextView with id web_comment_poetry, and
 * clears that field again on unbind. ButterKnife.bind in the fragment creates this object and
 * returns it as the Unbinder that onDestroyView calls.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChinesePoetryWebChengYuFragment_ViewBinding<T extends ChinesePoetryWebChengYuFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ChinesePoetryWebChengYuFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no such view or if the view is not a
        // TextView.
        target.webCommentPoetry = Utils.findRequiredViewAsType(source, R.id.web_comment_poetry, "field 'webCommentPoetry'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Each binding can be unbound once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webCommentPoetry = null;

        // Dropping target is what makes a repeated unbind fail.
        this.target = null;
    }
}
