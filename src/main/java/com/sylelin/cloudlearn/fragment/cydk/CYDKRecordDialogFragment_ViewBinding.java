/*
 * Connects a CYDKRecordDialogFragment to the views of its inflated layout through ButterKnife. The
 * constructor looks up each view by id in source and stores it in the matching field of target,
 * and unbind nulls those same fields and drops the target. The two calls must come in that order,
 * once each.
 */
package com.sylelin.cloudlearn.fragment.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class CYDKRecordDialogFragment_ViewBinding<T extends CYDKRecordDialogFragment> implements Unbinder {
	protected T target;

	@UiThread
	public CYDKRecordDialogFragment_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException, naming the field from the given
		// text, when the id is missing from source or the view is not of the stated class.
		target.tvCydkKaishiluyin = Utils.findRequiredViewAsType(source, R.id.tv_cydk_kaishiluyin, "field 'tvCydkKaishiluyin'", TextView.class);
		target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
		target.llCydkRecordTime = Utils.findRequiredViewAsType(source, R.id.ll_cydk_record_time, "field 'llCydkRecordTime'", LinearLayout.class);
		target.ivCydkRecordPlay = Utils.findRequiredViewAsType(source, R.id.iv_cydk_record_play, "field 'ivCydkRecordPlay'", ImageView.class);
		target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
		// vDivider is kept as a plain View, so only its presence is checked, not its type.
		target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
		target.tvCydkRecordCancle = Utils.findRequiredViewAsType(source, R.id.tv_cydk_record_cancle, "field 'tvCydkRecordCancle'", TextView.class);
		target.tvCydkRecordTrue = Utils.findRequiredViewAsType(source, R.id.tv_cydk_record_true, "field 'tvCydkRecordTrue'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws instead of silently clearing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvCydkKaishiluyin = null;
		target.tvRecordTime = null;
		target.llCydkRecordTime = null;
		target.ivCydkRecordPlay = null;
		target.llBtns = null;
		target.vDivider = null;
		target.tvCydkRecordCancle = null;
		target.tvCydkRecordTrue = null;

		this.target = null;
	}
}
