/*
 * Binds the four views a poetry text fragment uses. It looks each one up in the inflated layout
 * and assigns it to the matching field, then clears those fields on unbind. The constructor runs
 * on the UI thread with the root view that holds all four ids, and unbind may run only once.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChinesePoetryZhengWenFragment_ViewBinding<T extends ChinesePoetryZhengWenFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ChinesePoetryZhengWenFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class. A missing id fails
        // with an exception that names the field from the quoted label, so the layout must contain
        // all four ids.
        target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
        target.tvChinesePortryTimu = Utils.findRequiredViewAsType(source, R.id.tv_chinese_poetry_timu, "field 'tvChinesePortryTimu'", TextView.class);
        target.webChinesePoetryZhengweng = Utils.findRequiredViewAsType(source, R.id.web_chinese_poetry_zhengweng, "field 'webChinesePoetryZhengweng'", WebView.class);
        target.ivChinesePoetryPlay = Utils.findRequiredViewAsType(source, R.id.iv_chinese_poetry_play, "field 'ivChinesePoetryPlay'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind, so a second call reaches this check and
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlRecord = null;
        target.tvChinesePortryTimu = null;
        target.webChinesePoetryZhengweng = null;
        target.ivChinesePoetryPlay = null;

        this.target = null;
    }
}
