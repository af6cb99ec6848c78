/*
 * Assigns the fragment's view fields from the inflated layout and clears them again. The
 * constructor looks up each id in source and casts it to the field's class. unbind nulls the same
 * fields and drops target, so a second unbind throws IllegalStateException. The fragment keeps the
 * Unbinder returned by ButterKnife.bind and calls unbind from onDestroyView.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class ChineseCMSentencPunctuationeFragment_ViewBinding<T extends ChineseCMSentencPunctuationeFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind depends on this.
     */
    protected T target;

    @UiThread
    public ChineseCMSentencPunctuationeFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // is not of the given class, so layout ids and field types must stay in step.
        target.cmsentencPunctuationLiti = Utils.findRequiredViewAsType(source, R.id.cmsentenc_punctuation_liti, "field 'cmsentencPunctuationLiti'", RelativeLayout.class);
        target.tvCollectionLiti = Utils.findRequiredViewAsType(source, R.id.tv_collection_liti, "field 'tvCollectionLiti'", TextView.class);
        target.ivCollectionJiexi = Utils.findRequiredViewAsType(source, R.id.iv_collection_jiexi, "field 'ivCollectionJiexi'", ImageView.class);
        target.cmsentencPunctuationJiexi = Utils.findRequiredViewAsType(source, R.id.cmsentenc_punctuation_jiexi, "field 'cmsentencPunctuationJiexi'", RelativeLayout.class);
        target.tvCmsentencPunctuationJiexi = Utils.findRequiredViewAsType(source, R.id.tv_cmsentenc_punctuation_jiexi, "field 'tvCmsentencPunctuationJiexi'", TextView.class);
        target.ivCollectionXiuzheng = Utils.findRequiredViewAsType(source, R.id.iv_collection_xiuzheng, "field 'ivCollectionXiuzheng'", ImageView.class);
        target.cmsentencPunctuationXiuzheng = Utils.findRequiredViewAsType(source, R.id.cmsentenc_punctuation_xiuzheng, "field 'cmsentencPunctuationXiuzheng'", RelativeLayout.class);
        target.tvCmsentencPunctuationXiuzheng = Utils.findRequiredViewAsType(source, R.id.tv_cmsentenc_punctuation_xiuzheng, "field 'tvCmsentencPunctuationXiuzheng'", TextView.class);
        target.cmsentencPunctuationXiayige = Utils.findRequiredViewAsType(source, R.id.cmsentenc_punctuation_xiayige, "field 'cmsentencPunctuationXiayige'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind, which would otherwise quietly re-null fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every field the constructor set, so the fragment holds no views after
        // onDestroyView and code reading these fields later gets null.
        target.cmsentencPunctuationLiti = null;
        target.tvCollectionLiti = null;
        target.ivCollectionJiexi = null;
        target.cmsentencPunctuationJiexi = null;
        target.tvCmsentencPunctuationJiexi = null;
        target.ivCollectionXiuzheng = null;
        target.cmsentencPunctuationXiuzheng = null;
        target.tvCmsentencPunctuationXiuzheng = null;
        target.cmsentencPunctuationXiayige = null;

        this.target = null;
    }
}
