/*
 * Gives a ChineseCMWordDclassFragment its begin-test text view and its web view. The constructor
 * finds each by id under the given root and stores it on the fragment. unbind later sets both
 * fields back to null and drops the fragment reference.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMWordDclassFragment_ViewBinding<T extends ChineseCMWordDclassFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ChineseCMWordDclassFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvBeginTest = Utils.findRequiredViewAsType(source, R.id.tv_begin_test, "field 'tvBeginTest'", TextView.class);
        target.webChineseWordDclass = Utils.findRequiredViewAsType(source, R.id.web_chinese_word_dclass, "field 'webChineseWordDclass'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target becomes null at the end of the first unbind, so a second call throws instead of
        // quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBeginTest = null;
        target.webChineseWordDclass = null;

        this.target = null;
    }
}
