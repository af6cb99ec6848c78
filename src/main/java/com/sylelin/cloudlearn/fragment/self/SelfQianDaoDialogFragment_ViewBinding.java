/*
 * Fills the six view fields of SelfQianDaoDialogFragment from its inflated layout: the cancel
 * label, the four share labels and the rl_dismiss container. unbind clears the same six fields and
 * drops the target. It must follow the constructor and can succeed only once.
 */
package com.sylelin.cloudlearn.fragment.self;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class SelfQianDaoDialogFragment_ViewBinding<T extends SelfQianDaoDialogFragment>
        implements Unbinder {
    protected T target;

    @UiThread
    public SelfQianDaoDialogFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent or the view has another class, for example
        // if rl_dismiss is no longer a RelativeLayout.
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        target.tvPengyouquan = Utils.findRequiredViewAsType(source, R.id.tv_pengyouquan, "field 'tvPengyouquan'", TextView.class);
        target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
        target.tvKongjian = Utils.findRequiredViewAsType(source, R.id.tv_kongjian, "field 'tvKongjian'", TextView.class);
        target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rl_dismiss, "field 'rlDismiss'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.cancel = null;
        target.tvWeixin = null;
        target.tvPengyouquan = null;
        target.tvWeibo = null;
        target.tvKongjian = null;
        target.rlDismiss = null;

        // Clearing target last means a repeated unbind throws the IllegalStateException above.
        this.target = null;
    }
}
