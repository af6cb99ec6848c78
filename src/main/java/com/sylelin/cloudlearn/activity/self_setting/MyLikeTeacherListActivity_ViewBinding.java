/*
 * Fills MyLikeTeacherListActivity's three view fields from the root view passed in, checking each
 * type, and nulls them in unbind. The target reference is cleared last, so a repeated unbind
 * throws.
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

public class MyLikeTeacherListActivity_ViewBinding<T extends MyLikeTeacherListActivity> implements Unbinder {
	protected T target;

	@UiThread
	public MyLikeTeacherListActivity_ViewBinding(T target, View source) {
		this.target = target;

		// A missing id, or a view that is not the stated class, throws an exception that names the
		// quoted field.
		target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
		target.lvMyLikeTeacher = Utils.findRequiredViewAsType(source, R.id.lv_my_like_teacher, "field 'lvMyLikeTeacher'", ListView.class);
		target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// This line throws once target has been cleared by an earlier unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.back = null;
		target.lvMyLikeTeacher = null;
		target.tvNoData = null;

		this.target = null;
	}
}
