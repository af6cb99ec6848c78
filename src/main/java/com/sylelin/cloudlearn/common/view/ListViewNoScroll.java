/*
 * Makes a ListView measure tall enough for all of its rows, so inside a scrolling parent it shows
 * every item instead of scrolling on its own.
 */
package com.sylelin.cloudlearn.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewNoScroll extends ListView {

	public ListViewNoScroll(Context context) {
		super(context);
	}

	public ListViewNoScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {         //更改自定义控制高在MeasureSpec.AT_MOST模式下的高度
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Integer.MAX_VALUE>>2 still fits in the size bits of a MeasureSpec, whose top two bits
		// hold the mode. With AT_MOST and this size, ListView measures all of its rows together.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
