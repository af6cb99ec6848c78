/*
 * Draws five stars in one row from a single mark between 0 and 5. setStarMark stores the mark and
 * invalidates the view, and onMeasure sizes the view from fixed dp constants. onDraw paints each
 * star grey first, then paints the gold star over it, clipped to that star's share of the mark.
 * One Path is rebuilt for every star by buildStar, so each star is drawn right after its path is
 * built.
 */
package com.sylelin.cloudlearn.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Read-only row of five stars showing a mark from 0 to 5. Stars up to the mark are filled, the
 * star holding a fraction (e.g. 3.5) is filled up to that fraction, the rest are grey.
 */
public class CustomStarBarView extends View {

    private static final int STAR_COUNT = 5;
    private static final int STAR_SIZE_DP = 18;
    private static final int STAR_SPACING_DP = 4;

    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float starMark = 0f;
    private int starSize;
    private int starSpacing;

    public CustomStarBarView(Context context) {
        this(context, null);
    }

    public CustomStarBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomStarBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. At density 3 a star is 54 px and
        // a gap is 12 px.
        starSize = (int) (STAR_SIZE_DP * density + 0.5f);
        starSpacing = (int) (STAR_SPACING_DP * density + 0.5f);
        fullPaint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
        fullPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        emptyPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets the mark, kept between 0 and 5, and redraws.
     */
    public void setStarMark(float mark) {
        // NaN and negative marks become 0. Without this, a NaN mark would pass through Math.min
        // unchanged.
        if (Float.isNaN(mark) || mark < 0) {
            mark = 0;
        }
        starMark = Math.min(mark, STAR_COUNT);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the five stars and the four gaps between them. At density 2 this gives 5 × 36 + 4 ×
        // 8 = 212 px plus padding.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            buildStar(left, top, starSize);
            canvas.drawPath(starPath, emptyPaint);
            // The share of star i is the mark minus i, limited to the range 0 to 1. A mark of 3.5
            // gives shares 1, 1, 1, 0.5 and 0.
            float fill = Math.max(0f, Math.min(1f, starMark - i));
            if (fill > 0f) {
                canvas.save();
                // Clipping to the left part of the square lets the gold star cover only that share
                // of the grey star beneath it.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(starPath, fullPaint);
                canvas.restore();
            }
        }
    }

    /** Five-pointed star inside the square at (left, top) with the given side. */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // The inner points sit at 0.4 of the outer radius.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // There are ten points, 36 degrees apart, starting straight up at −90 degrees and
            // alternating between outer and inner points. This makes five tips.
            double angle = Math.toRadians(-90 + i * 36);
            float r = (i % 2 == 0) ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
