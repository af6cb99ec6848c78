/*
 * Binds the four annotated fields of the chapter-list fragment to views in its layout and clears
 * them in unbind, which the fragment calls from onDestroyView. A second unbind throws.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMGeneralReadDialogFragment_ViewBinding<T extends ChineseCMGeneralReadDialogFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ChineseCMGeneralReadDialogFragment_ViewBinding(T target, View source) {
        this.target = target;

        // viewRightView is declared as a plain View, so it is looked up without a type check; the
        // other three are checked against their declared classes.
        target.viewRightView = Utils.findRequiredView(source, R.id.view_right_view, "field 'viewRightView'");
        target.tvChineseSelectBookName = Utils.findRequiredViewAsType(source, R.id.tv_chinese_select_bookName, "field 'tvChineseSelectBookName'", TextView.class);
        target.tvChineseSelectBookPage = Utils.findRequiredViewAsType(source, R.id.tv_chinese_select_bookPage, "field 'tvChineseSelectBookPage'", TextView.class);
        target.lvChinesecmgeneral = Utils.findRequiredViewAsType(source, R.id.lv_chinesecmgeneral, "field 'lvChinesecmgeneral'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so the repeated call is reported rather than
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewRightView = null;
        target.tvChineseSelectBookName = null;
        target.tvChineseSelectBookPage = null;
        target.lvChinesecmgeneral = null;

        this.target = null;
    }
}
