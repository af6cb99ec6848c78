/*
 * Connects a MyClockInSuccessFragment to its close icon, two count texts and confirm text through
 * ButterKnife. The fragment keeps the returned binding and calls unbind in onDestroyView, which
 * nulls those four fields and the target.
 */
package com.sylelin.cloudlearn.fragment.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class MyClockInSuccessFragment_ViewBinding<T extends MyClockInSuccessFragment> implements Unbinder {
	protected T target;

	@UiThread
	public MyClockInSuccessFragment_ViewBinding(T target, View source) {
		this.target = target;

		// A missing id, or a view of another class, makes the lookup throw IllegalStateException
		// carrying the given field text.
		target.ivCydkDismiss = Utils.findRequiredViewAsType(source, R.id.iv_cydk_dismiss, "field 'ivCydkDismiss'", ImageView.class);
		target.tvCydkSuccessDaycount = Utils.findRequiredViewAsType(source, R.id.tv_cydk_success_daycount, "field 'tvCydkSuccessDaycount'", TextView.class);
		target.tvCydkSuccessGoldcount = Utils.findRequiredViewAsType(source, R.id.tv_cydk_success_goldcount, "field 'tvCydkSuccessGoldcount'", TextView.class);
		target.tvCydkSuccessSure = Utils.findRequiredViewAsType(source, R.id.tv_cydk_success_sure, "field 'tvCydkSuccessSure'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, which would otherwise find nothing to clear.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ivCydkDismiss = null;
		target.tvCydkSuccessDaycount = null;
		target.tvCydkSuccessGoldcount = null;
		target.tvCydkSuccessSure = null;

		this.target = null;
	}
}
