/*
 * Fills AboutActivity's six view fields by looking up each id under the given root view, and
 * clears them again on unbind. The target reference is nulled at the end of unbind, so the binding
 * can only be released once.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
	protected T target;

	@UiThread
	public AboutActivity_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredView fails with an exception naming the quoted field when the id is absent.
		// The AsType variants on the following lines also check that the view is of the given
		// class before assigning it.
		target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
		target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
		target.rlGoodReputation = Utils.findRequiredViewAsType(source, R.id.rl_goodReputation, "field 'rlGoodReputation'", RelativeLayout.class);
		target.rlProtocol = Utils.findRequiredViewAsType(source, R.id.rl_protocol, "field 'rlProtocol'", RelativeLayout.class);
		target.tvVision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'tvVision'", TextView.class);
		target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// unbind nulls target as its last step, so a second call hits this check and throws
		// instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.titleView = null;
		target.back = null;
		target.rlGoodReputation = null;
		target.rlProtocol = null;
		target.tvVision = null;
		target.ivAbout = null;

		this.target = null;
	}
}
