/*
 * Connects a CYDKSelectDialogFragment to its five Button views through ButterKnife. The
 * constructor finds each view by id in source and assigns the matching field, and unbind nulls
 * those fields and forgets the target.
 */
package com.sylelin.cloudlearn.fragment.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class CYDKSelectDialogFragment_ViewBinding<T extends CYDKSelectDialogFragment> implements Unbinder {
	protected T target;

	@UiThread
	public CYDKSelectDialogFragment_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws IllegalStateException naming the field if the id is absent or the
		// view is not a Button.
		target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
		target.tvPaizhao = Utils.findRequiredViewAsType(source, R.id.tv_paizhao, "field 'tvPaizhao'", Button.class);
		target.tvShipin = Utils.findRequiredViewAsType(source, R.id.tv_shipin, "field 'tvShipin'", Button.class);
		target.tvYuyin = Utils.findRequiredViewAsType(source, R.id.tv_yuyin, "field 'tvYuyin'", Button.class);
		target.tvTuku = Utils.findRequiredViewAsType(source, R.id.tv_tuku, "field 'tvTuku'", Button.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Unbinding twice throws, since the first call sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.cancel = null;
		target.tvPaizhao = null;
		target.tvShipin = null;
		target.tvYuyin = null;
		target.tvTuku = null;

		this.target = null;
	}
}
