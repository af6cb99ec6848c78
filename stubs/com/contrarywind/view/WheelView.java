// Stand-in for WheelView (com.contrarywind), which no registry serves: only the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A wheel of the adapter's items (their text), the selected one in the middle between two lines.
 * Dragging or flinging turns it; it then settles on the nearest item and reports its index. A tap
 * above or below the middle turns it to the tapped item. Cyclic wheels wrap around.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 7;
    private static final int PHASE_IDLE = 0;
    private static final int PHASE_FLING = 1;
    private static final int PHASE_SNAP = 2;

    @SuppressWarnings("rawtypes")
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    /** Scroll position in px: item n is in the middle at n * itemHeight. */
    private int offset;
    private int phase = PHASE_IDLE;
    private final int itemHeight;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub fixes the text size, colours, divider and row height and ignores the layout
     * attributes, whereas the library's WheelView reads these from its XML attributes and offers
     * setters for them.
     */
    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        float textSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        itemHeight = (int) (textSize * 2.2f);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFling = configuration.getScaledMinimumFlingVelocity();
        maxFling = configuration.getScaledMaximumFlingVelocity();
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize * 0.9f);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, density));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        offset = clamp(offset);
        invalidate();
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        phase = PHASE_IDLE;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int value) {
        if (cyclic) {
            return value;
        }
        return Math.max(0, Math.min(Math.max(0, count() - 1) * itemHeight, value));
    }

    /** The adapter index of the given wheel position, or -1 when a non-cyclic wheel has none there. */
    private int indexAt(int position) {
        int count = count();
        if (count == 0) {
            return -1;
        }
        if (cyclic) {
            return ((position % count) + count) % count;
        }
        return position >= 0 && position < count ? position : -1;
    }

    private int selectedPosition() {
        return Math.round((float) offset / itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        if (count() == 0) {
            return;
        }
        int base = (int) Math.floor((float) offset / itemHeight);
        int shift = offset - base * itemHeight;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int n = -half; n <= half; n++) {
            int index = indexAt(base + n);
            if (index < 0) {
                continue;
            }
            Object item = adapter.getItem(index);
            String text = item == null ? "" : item.toString();
            float y = centerY + n * itemHeight - shift;
            boolean middle = Math.abs(y - centerY) < itemHeight / 2f;
            Paint paint = middle ? centerPaint : outerPaint;
            canvas.drawText(text, centerX, y - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                phase = PHASE_IDLE;
                lastY = event.getY();
                downY = lastY;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = clamp(offset + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap turns the wheel to the tapped item.
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    scroller.startScroll(0, offset, 0, clamp((selectedPosition() + steps) * itemHeight) - offset, 250);
                    phase = PHASE_SNAP;
                } else if (Math.abs(velocity) > minFling) {
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : (count() - 1) * itemHeight;
                    scroller.fling(0, offset, 0, (int) -velocity, 0, 0, min, max);
                    phase = PHASE_FLING;
                } else {
                    snap();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                snap();
                return true;
            default:
                return true;
        }
    }

    /** Turns to the nearest item, or reports it if the wheel is already there. */
    private void snap() {
        int target = clamp(selectedPosition() * itemHeight);
        if (target == offset) {
            phase = PHASE_IDLE;
            int index = indexAt(selectedPosition());
            if (index >= 0 && onItemSelectedListener != null) {
                // This stub calls the listener at once, from inside the touch or scroll callback
                // that settled the wheel. The library's WheelView instead posts the selection to a
                // handler, which runs it after a short delay.
                onItemSelectedListener.onItemSelected(index);
            }
        } else {
            scroller.startScroll(0, offset, 0, target - offset, 200);
            phase = PHASE_SNAP;
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (phase == PHASE_IDLE) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            invalidate();
            return;
        }
        offset = clamp(scroller.getFinalY());
        if (phase == PHASE_FLING) {
            snap();
        } else {
            phase = PHASE_IDLE;
            snap();
        }
    }
}
