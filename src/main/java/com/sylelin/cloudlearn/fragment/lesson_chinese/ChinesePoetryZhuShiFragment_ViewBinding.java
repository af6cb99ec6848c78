/*
 * Binds the notes fragment's WebView and non-scrolling list from the inflated layout, and nulls
 * them again on unbind. Each binding can be unbound only once.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;

public class ChinesePoetryZhuShiFragment_ViewBinding<T extends ChinesePoetryZhuShiFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ChinesePoetryZhuShiFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Both ids must exist in the layout with these types; otherwise the lookup throws and
        // names the field.
        target.webChinesePoetryZhushi = Utils.findRequiredViewAsType(source, R.id.web_chinese_poetry_zhushi, "field 'webChinesePoetryZhushi'", WebView.class);
        target.lvChinesePoetryZhushi = Utils.findRequiredViewAsType(source, R.id.lv_chinese_poetry_zhushi, "field 'lvChinesePoetryZhushi'", ListViewNoScroll.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webChinesePoetryZhushi = null;
        target.lvChinesePoetryZhushi = null;

        this.target = null;
    }
}
