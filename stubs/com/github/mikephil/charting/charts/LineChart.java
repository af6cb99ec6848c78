// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart drawn on a Canvas: axes with labels, limit lines, the data lines with their circles
 * and values, and a legend. Touch drags and pinch-scales the plotted area when enabled.
 */
public class LineChart extends View {

    private static final int MAX_LABELS = 6;
    private static final int AXIS_COLOR = Color.rgb(120, 120, 120);
    private static final int GRID_COLOR = Color.rgb(200, 200, 200);
    private static final int LIMIT_COLOR = Color.rgb(237, 91, 91);

    /**
     * The description is stored but never drawn here; MPAndroidChart draws its text at the bottom
     * right of the chart while it is enabled.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private LineData data;

    private boolean touchEnabled = true;
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean pinchZoom;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private float phaseY = 1f;

    private float scaleX = 1f;
    private float scaleY = 1f;
    private float transX;
    private float transY;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final Path path = new Path();
    private final float density;

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!dragEnabled) {
                    return false;
                }
                transX -= distanceX;
                transY -= distanceY;
                clampTranslation();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scaleXEnabled || scaleYEnabled) {
                    // A double tap scales by 1.4 about the content's left and bottom edges,
                    // without the 20x cap that onScale applies; MPAndroidChart zooms by 1.4
                    // centred on the tapped point.
                    scaleX = scaleXEnabled ? scaleX * 1.4f : scaleX;
                    scaleY = scaleYEnabled ? scaleY * 1.4f : scaleY;
                    clampTranslation();
                    invalidate();
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float fx = detector.getScaleFactor();
                float fy = detector.getScaleFactor();
                if (!pinchZoom) {
                    fx = detector.getPreviousSpanX() > 0 ? detector.getCurrentSpanX() / detector.getPreviousSpanX() : 1f;
                    fy = detector.getPreviousSpanY() > 0 ? detector.getCurrentSpanY() / detector.getPreviousSpanY() : 1f;
                }
                if (scaleXEnabled) {
                    // Zoom is held between 1x and 20x here, while MPAndroidChart's default maximum
                    // scale is effectively unbounded.
                    scaleX = Math.max(1f, Math.min(20f, scaleX * fx));
                }
                if (scaleYEnabled) {
                    scaleY = Math.max(1f, Math.min(20f, scaleY * fy));
                }
                clampTranslation();
                invalidate();
                return true;
            }
        });
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        if (!enabled) {
            // Turning scaling off here also resets that axis's zoom to 1x; MPAndroidChart's setter
            // only stores the flag and keeps the current zoom.
            scaleX = 1f;
            clampTranslation();
        }
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
        if (!enabled) {
            scaleY = 1f;
            clampTranslation();
        }
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Grows the lines up from the bottom of the chart over the given milliseconds. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseY = 0f;
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            handled |= gestureDetector.onTouchEvent(event);
        }
        return handled || super.onTouchEvent(event);
    }

    private void clampTranslation() {
        float w = content.width();
        float h = content.height();
        transX = Math.min(0f, Math.max(w - w * scaleX, transX));
        transY = Math.max(0f, Math.min(h * scaleY - h, transY));
    }

    private float dp(float value) {
        return value * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(AXIS_COLOR);
        textPaint.setPathEffect(null);
        if (data == null || !data.hasEntries()) {
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }

        // Ranges.
        float dataXMin = data.getXMin();
        float dataXMax = data.getXMax();
        float xMin = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : dataXMin;
        float xMax = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : dataXMax;
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        // One Y axis supplies the range, ticks and formatter for both sides, so a right axis shown
        // with the left one repeats the left's labels and its own settings are ignored;
        // MPAndroidChart gives each axis its own range and labels.
        YAxis yAxis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        float yMin = yAxis.getAxisMinimum() != null ? yAxis.getAxisMinimum() : data.getYMin() - Math.abs(data.getYMax() - data.getYMin()) * 0.1f;
        float yMax = yAxis.getAxisMaximum() != null ? yAxis.getAxisMaximum() : data.getYMax() + Math.abs(data.getYMax() - data.getYMin()) * 0.1f;
        if (yMax <= yMin) {
            yMin -= 1f;
            yMax += 1f;
        }

        // Ticks and labels.
        List<Float> yTicks = ticks(yMin, yMax, yAxis.getGranularity());
        List<Float> xTicks = ticks(xMin, xMax, xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f);
        List<String> yLabels = new ArrayList<>();
        textPaint.setTextSize(dp(yAxis.getTextSize()));
        float yLabelWidth = 0f;
        for (Float v : yTicks) {
            String s = format(yAxis, v);
            yLabels.add(s);
            yLabelWidth = Math.max(yLabelWidth, textPaint.measureText(s));
        }
        float textHeight = textPaint.getFontSpacing();

        float pad = dp(8);
        float legendHeight = legend.isEnabled() ? dp(Math.max(legend.getTextSize(), 8f)) + pad : 0f;
        float left = getPaddingLeft() + pad + (axisLeft.isEnabled() ? yLabelWidth + pad : 0f);
        float right = getWidth() - getPaddingRight() - pad - (axisRight.isEnabled() ? yLabelWidth + pad : 0f);
        float top = getPaddingTop() + pad + (xAxis.isEnabled() && xAxis.getPosition() != XAxis.XAxisPosition.BOTTOM ? textHeight : 0f);
        float bottom = getHeight() - getPaddingBottom() - pad - legendHeight
                - (xAxis.isEnabled() && xAxis.getPosition() != XAxis.XAxisPosition.TOP ? textHeight + dp(4) : 0f);
        if (right <= left || bottom <= top) {
            return;
        }
        content.set(left, top, right, bottom);
        clampTranslation();

        if (drawGridBackground) {
            fillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, fillPaint);
        }

        // Grid lines.
        linePaint.setStrokeWidth(dp(1));
        linePaint.setColor(GRID_COLOR);
        if (yAxis.isEnabled() && yAxis.isDrawGridLinesEnabled()) {
            linePaint.setPathEffect(yAxis.getGridDashPathEffect());
            for (Float v : yTicks) {
                float py = py(v, yMin, yMax);
                if (py >= top && py <= bottom) {
                    canvas.drawLine(left, py, right, py, linePaint);
                }
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            linePaint.setPathEffect(xAxis.getGridDashPathEffect());
            for (Float v : xTicks) {
                float px = px(v, xMin, xMax);
                if (px >= left && px <= right) {
                    canvas.drawLine(px, top, px, bottom, linePaint);
                }
            }
        }
        linePaint.setPathEffect(null);

        if (yAxis.isDrawZeroLineEnabled() && yMin <= 0 && yMax >= 0) {
            linePaint.setColor(Color.GRAY);
            float py = py(0, yMin, yMax);
            canvas.drawLine(left, py, right, py, linePaint);
        }

        if (xAxis.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, xAxis, true, xMin, xMax);
        }
        if (yAxis.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, yAxis, false, yMin, yMax);
        }

        drawData(canvas, xMin, xMax, yMin, yMax);

        if (!xAxis.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, xAxis, true, xMin, xMax);
        }
        if (!yAxis.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, yAxis, false, yMin, yMax);
        }

        // Axis lines and labels.
        linePaint.setColor(AXIS_COLOR);
        linePaint.setStrokeWidth(dp(1));
        textPaint.setColor(AXIS_COLOR);
        if (axisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, linePaint);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < yTicks.size(); i++) {
                float py = py(yTicks.get(i), yMin, yMax);
                if (py >= top - 1 && py <= bottom + 1) {
                    canvas.drawText(yLabels.get(i), left - pad / 2, py + textHeight / 3, textPaint);
                }
            }
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(right, top, right, bottom, linePaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < yTicks.size(); i++) {
                float py = py(yTicks.get(i), yMin, yMax);
                if (py >= top - 1 && py <= bottom + 1) {
                    canvas.drawText(yLabels.get(i), right + pad / 2, py + textHeight / 3, textPaint);
                }
            }
        }
        if (xAxis.isEnabled()) {
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            boolean atTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float lineY = atTop ? top : bottom;
            canvas.drawLine(left, lineY, right, lineY, linePaint);
            float labelY = atTop ? top - dp(4) : bottom + textPaint.getFontSpacing();
            for (Float v : xTicks) {
                // Labels are asked only for values inside the data, as the formatters index lists with them.
                if (v < dataXMin - 0.001f || v > dataXMax + 0.001f) {
                    continue;
                }
                float px = px(v, xMin, xMax);
                if (px < left - 1 || px > right + 1) {
                    continue;
                }
                String label = format(xAxis, v);
                if (label != null) {
                    canvas.drawText(label, px, labelY, textPaint);
                }
            }
        }

        drawLegend(canvas, left, getHeight() - getPaddingBottom() - pad);
    }

    private void drawData(Canvas canvas, float xMin, float xMax, float yMin, float yMax) {
        canvas.save();
        canvas.clipRect(content.left - dp(6), content.top - dp(6), content.right + dp(6), content.bottom);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            path.reset();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = px(e.getX(), xMin, xMax);
                // Y is scaled up from yMin, so the animation grows from the bottom of the content
                // area; MPAndroidChart multiplies each y by phaseY, so its lines grow from zero.
                float py = py(yMin + (e.getY() - yMin) * phaseY, yMin, yMax);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                Entry last = set.getEntryForIndex(count - 1);
                Entry first = set.getEntryForIndex(0);
                // The fill always reaches the bottom of the content area; MPAndroidChart's default
                // fill formatter fills toward zero or an axis bound, depending on the sign of the
                // data.
                fill.lineTo(px(last.getX(), xMin, xMax), content.bottom);
                fill.lineTo(px(first.getX(), xMin, xMax), content.bottom);
                fill.close();
                fillPaint.setColor(set.getFillColor());
                fillPaint.setAlpha(85);
                canvas.drawPath(fill, fillPaint);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            linePaint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(path, linePaint);
            linePaint.setPathEffect(null);

            float radius = dp(set.getCircleRadius());
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(set.getColor());
            // Circles and value text are drawn for every entry, with no per-set switch and no
            // entry limit; MPAndroidChart hides value text once the entry count reaches its
            // maximum visible count, which is 100 by default, times the zoom.
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = px(e.getX(), xMin, xMax);
                float py = py(yMin + (e.getY() - yMin) * phaseY, yMin, yMax);
                fillPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, radius, fillPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    fillPaint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, radius / 2f, fillPaint);
                }
                canvas.drawText(formatNumber(e.getY()), px, py - radius - dp(3), textPaint);
            }
        }
        canvas.restore();
    }

    private void drawLimitLines(Canvas canvas, AxisBase axis, boolean vertical, float min, float max) {
        if (axis.getLimitLines().isEmpty()) {
            return;
        }
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            linePaint.setColor(LIMIT_COLOR);
            linePaint.setStrokeWidth(dp(line.getLineWidth()));
            linePaint.setPathEffect(line.getDashPathEffect());
            textPaint.setTextSize(dp(line.getTextSize()));
            // Labels take the limit line colour here; MPAndroidChart draws limit line labels in
            // their own text colour, which is black by default.
            textPaint.setColor(LIMIT_COLOR);
            LimitLine.LimitLabelPosition pos = line.getLabelPosition();
            boolean atRight = pos == LimitLine.LimitLabelPosition.RIGHT_BOTTOM || pos == LimitLine.LimitLabelPosition.RIGHT_TOP;
            boolean atTop = pos == LimitLine.LimitLabelPosition.LEFT_TOP || pos == LimitLine.LimitLabelPosition.RIGHT_TOP;
            float gap = dp(4);
            if (vertical) {
                float px = px(line.getLimit(), min, max);
                if (px < content.left || px > content.right) {
                    continue;
                }
                canvas.drawLine(px, content.top, px, content.bottom, linePaint);
                if (line.getLabel() != null) {
                    textPaint.setTextAlign(atRight ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(line.getLabel(), atRight ? px + gap : px - gap,
                            atTop ? content.top + textPaint.getFontSpacing() : content.bottom - gap, textPaint);
                }
            } else {
                float py = py(line.getLimit(), min, max);
                if (py < content.top || py > content.bottom) {
                    continue;
                }
                canvas.drawLine(content.left, py, content.right, py, linePaint);
                if (line.getLabel() != null) {
                    textPaint.setTextAlign(atRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(line.getLabel(), atRight ? content.right - gap : content.left + gap,
                            atTop ? py - gap : py + textPaint.getFontSpacing(), textPaint);
                }
            }
        }
        linePaint.setPathEffect(null);
    }

    private void drawLegend(Canvas canvas, float x, float baseline) {
        // With the NONE form, the whole legend is skipped here, labels included; MPAndroidChart
        // leaves out only the form and still draws each label.
        if (!legend.isEnabled() || legend.getForm() == Legend.LegendForm.NONE) {
            return;
        }
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.BLACK);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            float size = dp(set.getFormSize());
            float cy = baseline - textPaint.getTextSize() / 3f;
            Legend.LegendForm form = legend.getForm();
            if (form == Legend.LegendForm.LINE) {
                linePaint.setColor(set.getColor());
                linePaint.setStrokeWidth(dp(set.getFormLineWidth()));
                linePaint.setPathEffect(set.getFormLineDashEffect());
                canvas.drawLine(x, cy, x + size, cy, linePaint);
                linePaint.setPathEffect(null);
            } else if (form == Legend.LegendForm.CIRCLE) {
                fillPaint.setColor(set.getColor());
                canvas.drawCircle(x + size / 2f, cy, size / 2f, fillPaint);
            } else if (form != Legend.LegendForm.EMPTY) {
                fillPaint.setColor(set.getColor());
                canvas.drawRect(x, cy - size / 2f, x + size, cy + size / 2f, fillPaint);
            }
            x += size + dp(4);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + dp(12);
        }
    }

    private float px(float x, float min, float max) {
        return content.left + (x - min) / (max - min) * content.width() * scaleX + transX;
    }

    private float py(float y, float min, float max) {
        return content.bottom - (y - min) / (max - min) * content.height() * scaleY + transY;
    }

    /** Evenly spaced tick values within [min, max], at most MAX_LABELS of them, on multiples of granularity. */
    private static List<Float> ticks(float min, float max, float granularity) {
        List<Float> result = new ArrayList<>();
        double range = max - min;
        double raw = range / (MAX_LABELS - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.ceil(raw / magnitude) * magnitude;
        if (granularity > 0 && step < granularity) {
            step = granularity;
        } else if (granularity > 0) {
            step = Math.ceil(step / granularity) * granularity;
        }
        if (step <= 0 || Double.isNaN(step) || Double.isInfinite(step)) {
            return result;
        }
        double first = Math.ceil(min / step) * step;
        for (double v = first; v <= max + step * 1e-4 && result.size() < 100; v += step) {
            result.add((float) v);
        }
        return result;
    }

    private static String format(AxisBase axis, float value) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getFormattedValue(value, axis);
        }
        return formatNumber(value);
    }

    private static String formatNumber(float value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
