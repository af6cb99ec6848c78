/*
 * Fills BindChildeActivity's five view fields from the root view passed in, checking each view's
 * type, and clears all of them again in unbind. The target reference is nulled as the last step,
 * so a second unbind throws.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class BindChildeActivity_ViewBinding<T extends BindChildeActivity> implements Unbinder {
	protected T target;

	@UiThread
	public BindChildeActivity_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup fails with an exception naming the quoted field if the id is missing or the
		// view is not the expected class. The layout must therefore contain all five ids.
		target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
		target.tvMyBindCode = Utils.findRequiredViewAsType(source, R.id.tv_my_bind_code, "field 'tvMyBindCode'", TextView.class);
		target.tvBindCode = Utils.findRequiredViewAsType(source, R.id.tv_bind_code, "field 'tvBindCode'", TextView.class);
		target.lvMyBindChild = Utils.findRequiredViewAsType(source, R.id.lv_my_bind_child, "field 'lvMyBindChild'", ListView.class);
		target.myBindCode = Utils.findRequiredViewAsType(source, R.id.my_bind_code, "field 'myBindCode'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// This guard is reached only when unbind runs again after target has already been set to
		// null on the line below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.back = null;
		target.tvMyBindCode = null;
		target.tvBindCode = null;
		target.lvMyBindChild = null;
		target.myBindCode = null;

		this.target = null;
	}
}
