/*
 * Connects a PayMoneyToMyClockInFragment to two views, an ImageView and a TextView, found by id in
 * source through ButterKnife. unbind nulls both fields and the target.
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

public class PayMoneyToMyClockInFragment_ViewBinding<T extends PayMoneyToMyClockInFragment> implements Unbinder {
	protected T target;

	@UiThread
	public PayMoneyToMyClockInFragment_ViewBinding(T target, View source) {
		this.target = target;

		// Throws IllegalStateException naming the field if the id is missing or the view has
		// another type.
		target.ivPayMoneyDelete = Utils.findRequiredViewAsType(source, R.id.iv_pay_money_delete, "field 'ivPayMoneyDelete'", ImageView.class);
		target.tvPayMoneyGo = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_go, "field 'tvPayMoneyGo'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Calling unbind a second time throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ivPayMoneyDelete = null;
		target.tvPayMoneyGo = null;

		this.target = null;
	}
}
