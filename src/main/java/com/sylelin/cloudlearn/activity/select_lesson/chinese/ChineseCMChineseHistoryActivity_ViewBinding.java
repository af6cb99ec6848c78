/*
 * Binds the back button, tab strip, pager and title view of the history activity by id using
 * ButterKnife. unbind nulls the four fields and the target, after which a second unbind throws.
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

public class ChineseCMChineseHistoryActivity_ViewBinding<T extends ChineseCMChineseHistoryActivity> implements Unbinder {
    protected T target;

    /**
     * source must already hold the inflated layout. A missing id or a view of another class makes
     * the lookup throw, naming the field in the message.
     */
    @UiThread
    public ChineseCMChineseHistoryActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.chineseHistoryTab = Utils.findRequiredViewAsType(source, R.id.chinese_history_tab, "field 'chineseHistoryTab'", TabLayout.class);
        target.chineseHistoryViewpage = Utils.findRequiredViewAsType(source, R.id.chinese_history_viewpage, "field 'chineseHistoryViewpage'", ViewPager.class);
        target.tvChineseCmHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_history_title, "field 'tvChineseCmHistoryTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so this guard turns a double unbind into an
        // error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls each field the constructor filled; keep this list matched with the constructor
        // when views change.
        target.back = null;
        target.chineseHistoryTab = null;
        target.chineseHistoryViewpage = null;
        target.tvChineseCmHistoryTitle = null;

        this.target = null;
    }
}
