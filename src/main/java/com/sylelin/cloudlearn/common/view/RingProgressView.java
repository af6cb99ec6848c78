/*
 * Draws a fixed-width progress ring centred in the view's padded area. Both paints share the
 * stroke width set up in the constructor, and the setters clamp their input and invalidate. onDraw
 * fits a square inside the padding, then draws the full track and the progress arc over it.
 */
package com.sylelin.cloudlearn.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress: a grey ring with an orange arc that starts at the top and runs clockwise
 * over currentProgress / maxProgress of the circle.
 */
public class RingProgressView extends View {

    private static final int RING_WIDTH_DP = 4;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int currentProgress = 0;

    public RingProgressView(Context context) {
        this(context, null);
    }

    public RingProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float ringWidth = RING_WIDTH_DP * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0xFF, 0x98, 0x00));
    }

    /** Progress that fills the whole ring; values below 1 count as 1. */
    public void setMaxProgress(int maxProgress) {
        // The floor of 1 keeps the division in onDraw from being by zero.
        this.maxProgress = Math.max(1, maxProgress);
        invalidate();
    }

    /** Kept between 0 and maxProgress when drawn. */
    public void setCurrentProgress(int currentProgress) {
        // Only the lower bound is applied here; the cap at maxProgress happens in onDraw, so the
        // two setters can be called in either order.
        this.currentProgress = Math.max(0, currentProgress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float half = ringPaint.getStrokeWidth() / 2f;
        // The oval is inset by half a stroke on each side so the stroke stays inside the view: for
        // a 100 px area and an 8 px stroke, size is 92.
        float size = Math.min(width, height) - 2 * half;
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - size) / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Progress above the maximum draws a full ring: 150 of 100 gives 360, and 25 of 100 gives
        // 90 degrees.
        float sweep = 360f * Math.min(currentProgress, maxProgress) / maxProgress;
        if (sweep > 0) {
            // Angle 0 is three o'clock, so -90 starts the arc at the top.
            canvas.drawArc(oval, -90, sweep, false, progressPaint);
        }
    }
}
