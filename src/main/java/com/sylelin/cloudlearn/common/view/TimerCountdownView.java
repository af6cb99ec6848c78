package com.sylelin.cloudlearn.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Countdown in whole seconds, drawn as a ring: a faint full circle in the outer-circle colour
 * and, over it, an arc in the same colour for the time left, shrinking clockwise from the top.
 * updateView starts (or restarts) the count at maxTime; each second the listeners get the seconds
 * left as text ("29", ..., "0") and at 0 they get onTimeArrive(true) and the count stops.
 */
public class TimerCountdownView extends View {

    /**
     * Countdown events, delivered on the main thread.
     */
    public interface CountdownTimerListener {
        /** Seconds left, as a plain number: the start value first, then once a second. */
        void onCountDown(String time);

        /** Called with true when the count reaches 0. */
        void onTimeArrive(boolean isArrive);
    }

    private static final int RING_WIDTH_DP = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CountdownTimerListener> listeners = new ArrayList<>();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int maxTime = 60;
    private int remaining = 60;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            remaining--;
            invalidate();
            notifyCountDown();
            if (remaining <= 0) {
                running = false;
                for (CountdownTimerListener listener : new ArrayList<>(listeners)) {
                    listener.onTimeArrive(true);
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TimerCountdownView(Context context) {
        this(context, null);
    }

    public TimerCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float ringWidth = RING_WIDTH_DP * getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(ringWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(ringWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        setOutCicleColor(Color.rgb(0xFF, 0x98, 0x00));
    }

    /** Length of the countdown in seconds (at least 1); used by the next updateView. */
    public void setMaxTime(int maxTime) {
        this.maxTime = Math.max(1, maxTime);
    }

    public void setOutCicleColor(int color) {
        arcPaint.setColor(color);
        circlePaint.setColor(color);
        circlePaint.setAlpha(60);
        invalidate();
    }

    public void addCountdownTimerListener(CountdownTimerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Starts the countdown from maxTime, cancelling a running one.
     */
    public void updateView() {
        handler.removeCallbacks(tick);
        remaining = maxTime;
        running = true;
        invalidate();
        notifyCountDown();
        handler.postDelayed(tick, 1000);
    }

    /**
     * Stops the countdown; nothing more is reported until the next updateView.
     */
    public void destroy() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void notifyCountDown() {
        String time = String.valueOf(Math.max(0, remaining));
        for (CountdownTimerListener listener : new ArrayList<>(listeners)) {
            listener.onCountDown(time);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float stroke = arcPaint.getStrokeWidth();
        float size = Math.min(width, height) - stroke;
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - size) / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, 0, 360, false, circlePaint);
        float sweep = 360f * Math.max(0, remaining) / maxTime;
        if (sweep > 0) {
            canvas.drawArc(oval, -90, sweep, false, arcPaint);
        }
    }
}
