/*
 * Connects the four view fields of ChineseCMSentenceClassifyActivity to views in a layout and
 * later releases them. The constructor looks each view up by id in source and casts it. unbind
 * clears the same fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMSentenceClassifyActivity_ViewBinding<T extends ChineseCMSentenceClassifyActivity>
        implements Unbinder {
    protected T target;

    @UiThread
    public ChineseCMSentenceClassifyActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or if the view has
        // another type; the description string names the field in that error.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.chineseClassifyTab = Utils.findRequiredViewAsType(source, R.id.chinese_classify_tab, "field 'chineseClassifyTab'", TabLayout.class);
        target.chineseClassifyViewpage = Utils.findRequiredViewAsType(source, R.id.chinese_classify_viewpage, "field 'chineseClassifyViewpage'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.back = null;
        target.chineseClassifyTab = null;
        target.chineseClassifyViewpage = null;
        target.tvTitle = null;

        this.target = null;
    }
}
