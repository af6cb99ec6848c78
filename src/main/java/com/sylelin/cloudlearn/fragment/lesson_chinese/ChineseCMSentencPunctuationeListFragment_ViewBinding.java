/*
 * Looks up the single ListView of the list fragment and nulls it on unbind; because target is
 * cleared after the first unbind, a second one throws IllegalStateException.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMSentencPunctuationeListFragment_ViewBinding<T extends ChineseCMSentencPunctuationeListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ChineseCMSentencPunctuationeListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming the field, if lv_chinese_cmsentenc_punctuatione is missing from the
        // layout or is not a ListView.
        target.lvChineseCmsentencPunctuatione = Utils.findRequiredViewAsType(source, R.id.lv_chinese_cmsentenc_punctuatione, "field 'lvChineseCmsentencPunctuatione'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvChineseCmsentencPunctuatione = null;

        this.target = null;
    }
}
