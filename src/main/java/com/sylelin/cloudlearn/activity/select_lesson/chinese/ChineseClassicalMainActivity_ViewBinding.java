/*
 * Looks up the activity's four views inside a given root view, assigns them to its fields, and
 * clears them again on unbind.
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

public class ChineseClassicalMainActivity_ViewBinding<T extends ChineseClassicalMainActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ChineseClassicalMainActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is by id and is checked against the expected view class. The quoted field
        // name appears in the error raised when the view is missing or has another type.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.chineseClassicalTitle = Utils.findRequiredViewAsType(source, R.id.chinese_classical_title, "field 'chineseClassicalTitle'", TextView.class);
        target.chineseClassicalTab = Utils.findRequiredViewAsType(source, R.id.chinese_classical_tab, "field 'chineseClassicalTab'", TabLayout.class);
        target.chineseClassicalViewpage = Utils.findRequiredViewAsType(source, R.id.chinese_classical_viewpage, "field 'chineseClassicalViewpage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target also serves as the bound flag: it is nulled at the end, so a second unbind call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the view fields drops the activity's references to the views after unbinding.
        target.back = null;
        target.chineseClassicalTitle = null;
        target.chineseClassicalTab = null;
        target.chineseClassicalViewpage = null;

        this.target = null;
    }
}
