package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * Binds the fragment's webCommentPoetry field to the TextView with id web_comment_poetry, and
 * clears it on unbind. ButterKnife.bind in the fragment creates this object and returns it as the
 * Unbinder.
 */
public class ChinesePoetryWebWanZhengFragment_ViewBinding<T extends ChinesePoetryWebWanZhengFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ChinesePoetryWebWanZhengFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the view is missing from the layout or is not a TextView.
        target.webCommentPoetry = Utils.findRequiredViewAsType(source, R.id.web_comment_poetry, "field 'webCommentPoetry'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind; target is null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webCommentPoetry = null;

        this.target = null;
    }
}
