/*
 * Wires a ChineseIdiomSelectPopwindow's six views from its inflated layout: the cancel and sure
 * buttons, the grid, the divider, the button row and the background area. The constructor fills
 * each field by id, and a missing view fails at once. unbind sets all six back to null.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseIdiomSelectPopwindow_ViewBinding<T extends ChineseIdiomSelectPopwindow> implements Unbinder {
    protected T target;

    @UiThread
    public ChineseIdiomSelectPopwindow_ViewBinding(T target, View source) {
        // The popup reference is kept only so that unbind can clear it.
        this.target = target;

        target.lessonPurchasedPopupwindowCancel = Utils.findRequiredViewAsType(source, R.id.lesson_purchased_popupwindow_cancel, "field 'lessonPurchasedPopupwindowCancel'", Button.class);
        target.lessonPurchasedPopupwindowSure = Utils.findRequiredViewAsType(source, R.id.lesson_purchased_popupwindow_sure, "field 'lessonPurchasedPopupwindowSure'", Button.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        // The divider and the background are used only as plain Views, so they are looked up
        // without a type cast.
        target.dividerV = Utils.findRequiredView(source, R.id.divider_v, "field 'dividerV'");
        target.popBtns = Utils.findRequiredViewAsType(source, R.id.pop_btns, "field 'popBtns'", LinearLayout.class);
        target.viewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lessonPurchasedPopupwindowCancel = null;
        target.lessonPurchasedPopupwindowSure = null;
        target.recycleView = null;
        target.dividerV = null;
        target.popBtns = null;
        target.viewBackground = null;

        this.target = null;
    }
}
