/*
 * Fills BindMainActivity's four view fields from the given root view, checking each one's type,
 * and nulls them in unbind. Because target is cleared last, unbind works only once.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class BindMainActivity_ViewBinding<T extends BindMainActivity> implements Unbinder {
	protected T target;

	@UiThread
	public BindMainActivity_ViewBinding(T target, View source) {
		this.target = target;

		// A missing id, or a view of the wrong class, makes the lookup throw with the quoted field
		// name. This includes rel_head, which must exist even though it only receives a listener.
		target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
		target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
		target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
		target.edtBindCode = Utils.findRequiredViewAsType(source, R.id.edt_bind_code, "field 'edtBindCode'", EditText.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// target is nulled at the end of a successful unbind, so this line throws on any later
		// call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.back = null;
		target.tvSave = null;
		target.relHead = null;
		target.edtBindCode = null;

		this.target = null;
	}
}
