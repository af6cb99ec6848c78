/*
 * Butter Knife binding for the activity: the constructor finds each view by id under source and
 * stores it in the matching field, and unbind clears those fields again.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class EnglishWordMemoryTestActivity_ViewBinding<T extends EnglishWordMemoryTestActivity> implements Unbinder {
    protected T target;

    @UiThread
    public EnglishWordMemoryTestActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, naming the field in the
        // message, so a renamed view fails at bind time rather than on first use.
        target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tvEnglishWordMemoryTestTime = Utils.findRequiredViewAsType(source, R.id.tv_english_word_memory_test_time, "field 'tvEnglishWordMemoryTestTime'", TextView.class);
        target.rvEnglishWordMemoryTest = Utils.findRequiredViewAsType(source, R.id.rv_english_word_memory_test, "field 'rvEnglishWordMemoryTest'", RecyclerView.class);
        target.fbEnglishWordMemoryTestSubmit = Utils.findRequiredViewAsType(source, R.id.fb_english_word_memory_test_submit, "field 'fbEnglishWordMemoryTestSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Clearing target makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleView = null;
        target.back = null;
        target.tvEnglishWordMemoryTestTime = null;
        target.rvEnglishWordMemoryTest = null;
        target.fbEnglishWordMemoryTestSubmit = null;
        this.target = null;
    }
}
