/*
 * Connects a CYDKSelectGradePopwindow to its two buttons, grid, divider, button row and background
 * view through ButterKnife. This constructor runs inside the ButterKnife.bind call in the popup's
 * constructor, so all six fields are set before initView uses them. unbind clears the fields and
 * the target.
 */
package com.sylelin.cloudlearn.fragment.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylelin.cloudlearn.R;

public class CYDKSelectGradePopwindow_ViewBinding<T extends CYDKSelectGradePopwindow> implements Unbinder {
	protected T target;

	@UiThread
	public CYDKSelectGradePopwindow_ViewBinding(T target, View source) {
		this.target = target;

		target.lessonPurchasedPopupwindowCancel = Utils.findRequiredViewAsType(source, R.id.lesson_purchased_popupwindow_cancel, "field 'lessonPurchasedPopupwindowCancel'", Button.class);
		target.lessonPurchasedPopupwindowSure = Utils.findRequiredViewAsType(source, R.id.lesson_purchased_popupwindow_sure, "field 'lessonPurchasedPopupwindowSure'", Button.class);
		target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
		// dividerV and viewBackground are looked up as plain View, so only their presence is
		// checked. The other lookups also check the class and throw IllegalStateException on a
		// mismatch.
		target.dividerV = Utils.findRequiredView(source, R.id.divider_v, "field 'dividerV'");
		target.popBtns = Utils.findRequiredViewAsType(source, R.id.pop_btns, "field 'popBtns'", LinearLayout.class);
		target.viewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Throws if unbind has already run.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.lessonPurchasedPopupwindowCancel = null;
		target.lessonPurchasedPopupwindowSure = null;
		target.recycleView = null;
		target.dividerV = null;
		target.popBtns = null;
		target.viewBackground = null;

		this.target = null;
	}
}
