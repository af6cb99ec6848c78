/*
 * Binds the back ImageView and the lv_chinese_everyday ListView of the list activity by id using
 * ButterKnife. unbind clears both fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMChineseEvearydayListActivity_ViewBinding<T extends ChineseCMChineseEvearydayListActivity> implements Unbinder {
    protected T target;

    /**
     * Needs the inflated layout under source; a missing id or a wrong view class makes the lookup
     * throw.
     */
    @UiThread
    public ChineseCMChineseEvearydayListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.lvChineseEveryday = Utils.findRequiredViewAsType(source, R.id.lv_chinese_everyday, "field 'lvChineseEveryday'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.back = null;
        target.lvChineseEveryday = null;

        this.target = null;
    }
}
