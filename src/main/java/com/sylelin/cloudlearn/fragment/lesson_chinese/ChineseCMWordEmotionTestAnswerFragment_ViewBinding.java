package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

/**
 * Connects the four views of the answer screen to a ChineseCMWordEmotionTestAnswerFragment: the
 * result icon, the result text, the next button and the explanation web view. Each is looked up by
 * id and cast to its expected type, and a missing view fails at once. unbind sets all four back to
 * null.
 */
public class ChineseCMWordEmotionTestAnswerFragment_ViewBinding<T extends ChineseCMWordEmotionTestAnswerFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ChineseCMWordEmotionTestAnswerFragment_ViewBinding(T target, View source) {
        // The fragment reference is kept only so that unbind can reach it; it is cleared at the
        // end of unbind.
        this.target = target;

        target.ivChineseCmWordEmotionTest = Utils.findRequiredViewAsType(source, R.id.iv_chinese_cm_word_emotion_test, "field 'ivChineseCmWordEmotionTest'", ImageView.class);
        target.tvChineseCmWordEmotionTest = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_word_emotion_test, "field 'tvChineseCmWordEmotionTest'", TextView.class);
        target.tvChineseCmWordEmotionTestNext = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_word_emotion_test_next, "field 'tvChineseCmWordEmotionTestNext'", TextView.class);
        target.webChineseCmWordEmotionTestJiexi = Utils.findRequiredViewAsType(source, R.id.web_chinese_cm_word_emotion_test_jiexi, "field 'webChineseCmWordEmotionTestJiexi'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise write to a fragment that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivChineseCmWordEmotionTest = null;
        target.tvChineseCmWordEmotionTest = null;
        target.tvChineseCmWordEmotionTestNext = null;
        target.webChineseCmWordEmotionTestJiexi = null;

        this.target = null;
    }
}
