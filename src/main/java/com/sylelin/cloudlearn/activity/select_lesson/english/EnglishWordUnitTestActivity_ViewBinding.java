/*
 * Binds the activity's five view fields to the views found by id under source. Each lookup throws
 * if its view is missing, and the typed lookups also throw if the view has the wrong type.
 * unbind() sets those fields and the stored target to null, so a second call fails.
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

public class EnglishWordUnitTestActivity_ViewBinding<T extends EnglishWordUnitTestActivity> implements Unbinder {
    protected T target;

    /**
     * Runs on the UI thread. It must finish before any of the five fields are read, because they
     * start out unset.
     */
    @UiThread
    public EnglishWordUnitTestActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tvEnglishWordUnitTestTime = Utils.findRequiredViewAsType(source, R.id.tv_english_word_unit_test_time, "field 'tvEnglishWordUnitTestTime'", TextView.class);
        target.rvEnglishWordUnitTest = Utils.findRequiredViewAsType(source, R.id.rv_english_word_unit_test, "field 'rvEnglishWordUnitTest'", RecyclerView.class);
        target.fbEnglishWordUnitTestSubmit = Utils.findRequiredViewAsType(source, R.id.fb_english_word_unit_test_submit, "field 'fbEnglishWordUnitTestSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind(), so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleView = null;
        target.back = null;
        target.tvEnglishWordUnitTestTime = null;
        target.rvEnglishWordUnitTest = null;
        target.fbEnglishWordUnitTestSubmit = null;

        this.target = null;
    }
}
