/*
 * A ViewPager that takes every touch away from its children. During a drag it asks its parent to
 * stop intercepting, so the pager keeps the gesture, except at the first or last page or when the
 * drag starts near the left edge.
 */
package com.sylelin.cloudlearn.common.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager {

	/**
	 * Start point of the current gesture, recorded on ACTION_DOWN and compared with each move.
	 */
	private PointF sp = new PointF();
	MyViewPager pager;

	public MyViewPager(Context context) {
		super(context);
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private int size = -1;

	/**
	 * Returning true for every event sends all touches to this pager's onTouchEvent, so child
	 * views never receive them.
	 */
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return true;
	}

	public boolean onTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			sp = new PointF(ev.getX(), ev.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			PointF mp = new PointF(ev.getX(), ev.getY());
			float dx = sp.x - mp.x;
			// The parent stays free to take the gesture when dragging right on the first page or
			// left on the last. Example: on item 0, a start x of 300 and a current x of 350 give
			// dx = -50, so the move is ignored.
			if ((dx < 0 && getCurrentItem() == 0)
					|| getParent() == null
					|| (dx > 0 && getCurrentItem() == getAdapter().getCount() - 1))
				break;
			// Only drags that start more than 100 pixels from the pager's left edge claim the
			// gesture; from nearer the edge the parent may still intercept.
			if (sp.x > 100) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		default:
			break;
		}

		return super.onTouchEvent(ev);
	}

}
