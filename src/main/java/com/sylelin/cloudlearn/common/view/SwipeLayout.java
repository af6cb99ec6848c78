package com.sylelin.cloudlearn.common.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Row that slides sideways to uncover a hidden child (e.g. a delete button). The hidden child is
 * named with setDrag(edge, childId); the other child is the surface. Dragging the surface away
 * from the edge uncovers the hidden child; released past half its width the row opens, else it
 * closes. With ShowMode.PullOut the hidden child is pulled in together with the surface, with
 * ShowMode.LayDown it lies under the surface and is uncovered in place.
 */
public class SwipeLayout extends FrameLayout {

    /** The side the hidden child comes from. */
    public enum DragEdge {
        Left, Right
    }

    public enum ShowMode {
        LayDown, PullOut
    }

    private final ViewDragHelper dragHelper;
    private DragEdge dragEdge = DragEdge.Right;
    private ShowMode showMode = ShowMode.PullOut;
    private int dragChildId = View.NO_ID;
    private boolean swipeEnabled = true;
    /** Horizontal offset of the surface: 0 closed, -width (Right) or +width (Left) open. */
    private int surfaceOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    /**
     * Names the hidden child by its id and the edge it comes from.
     */
    public void setDrag(DragEdge edge, int childId) {
        this.dragEdge = edge;
        this.dragChildId = childId;
        surfaceOffset = 0;
        requestLayout();
    }

    public void setShowMode(ShowMode mode) {
        this.showMode = mode;
        requestLayout();
    }

    /**
     * Disabling closes the row at once and ignores drags until enabled again.
     */
    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
        if (!enabled && surfaceOffset != 0) {
            dragHelper.abort();
            surfaceOffset = 0;
            requestLayout();
        }
    }

    private View getDragView() {
        return dragChildId == View.NO_ID ? null : findViewById(dragChildId);
    }

    /** The last direct child that is not the hidden one. */
    private View getSurfaceView() {
        View dragView = getDragView();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != dragView) {
                return child;
            }
        }
        return null;
    }

    private int getDragDistance() {
        View dragView = getDragView();
        return dragView == null ? 0 : dragView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        View dragView = getDragView();
        if (surface == null) {
            return;
        }
        int distance = getDragDistance();
        if (dragEdge == DragEdge.Right) {
            surfaceOffset = Math.max(-distance, Math.min(0, surfaceOffset));
        } else {
            surfaceOffset = Math.max(0, Math.min(distance, surfaceOffset));
        }
        int surfaceLeft = getPaddingLeft() + surfaceOffset;
        surface.layout(surfaceLeft, surface.getTop(), surfaceLeft + surface.getMeasuredWidth(), surface.getTop() + surface.getMeasuredHeight());
        if (dragView != null) {
            layoutDragView(surface, dragView);
            // The surface stays on top, so the hidden child only shows where the surface has moved away.
            if (indexOfChild(surface) != getChildCount() - 1) {
                surface.bringToFront();
            }
        }
    }

    private void layoutDragView(View surface, View dragView) {
        int width = dragView.getMeasuredWidth();
        int dragLeft;
        if (showMode == ShowMode.PullOut) {
            dragLeft = dragEdge == DragEdge.Right ? surface.getRight() : surface.getLeft() - width;
        } else {
            dragLeft = dragEdge == DragEdge.Right ? getWidth() - getPaddingRight() - width : getPaddingLeft();
        }
        int dragTop = dragView.getTop();
        dragView.layout(dragLeft, dragTop, dragLeft + width, dragTop + dragView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getDragView() == null) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getDragView() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // The hidden child can be dragged itself only when it moves with the surface.
            return swipeEnabled && (child == getSurfaceView() || (showMode == ShowMode.PullOut && child == getDragView()));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getDragDistance();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int distance = getDragDistance();
            int base = getPaddingLeft();
            if (child == getSurfaceView()) {
                return dragEdge == DragEdge.Right
                        ? Math.max(base - distance, Math.min(base, left))
                        : Math.max(base, Math.min(base + distance, left));
            }
            // The hidden child (PullOut only) moves between its closed and open places.
            int surfaceWidth = getSurfaceView() == null ? 0 : getSurfaceView().getMeasuredWidth();
            if (dragEdge == DragEdge.Right) {
                int closed = base + surfaceWidth;
                return Math.max(closed - distance, Math.min(closed, left));
            }
            int closed = base - distance;
            return Math.max(closed, Math.min(base, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            View surface = getSurfaceView();
            View dragView = getDragView();
            if (surface == null) {
                return;
            }
            if (changedView == dragView) {
                surface.offsetLeftAndRight(dx);
            } else if (changedView == surface && dragView != null && showMode == ShowMode.PullOut) {
                dragView.offsetLeftAndRight(dx);
            }
            surfaceOffset = surface.getLeft() - getPaddingLeft();
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            View surface = getSurfaceView();
            if (surface == null) {
                return;
            }
            int distance = getDragDistance();
            int opened = Math.abs(surface.getLeft() - getPaddingLeft());
            boolean towardsOpen = dragEdge == DragEdge.Right ? xvel < 0 : xvel > 0;
            boolean fling = Math.abs(xvel) > dragHelper.getMinVelocity();
            boolean open = fling ? towardsOpen : opened > distance / 2;
            int surfaceTarget = getPaddingLeft() + (open ? (dragEdge == DragEdge.Right ? -distance : distance) : 0);
            int target = surfaceTarget;
            if (releasedChild != surface) {
                // The hidden child settles at the place that puts the surface at its target.
                target = releasedChild.getLeft() + (surfaceTarget - surface.getLeft());
            }
            if (dragHelper.settleCapturedViewAt(target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }
    }
}
