package com.sylelin.cloudlearn.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar (spider) chart: one axis per title, evenly spaced and starting straight up, a web of
 * lableCount concentric polygons, and the data polygon whose corner on axis i lies at
 * data[i] / maxValue of the radius. The data area is filled with the value colour at innerAlpha
 * and outlined at strokeWidth; each point gets a dot and, optionally, its value as text.
 * With drawLabels the web's scale values are written along the first axis.
 */
public class RadarView extends View {

    private String[] titles = new String[0];
    private final List<Float> data = new ArrayList<>();
    private float maxValue = 100f;
    private int lableCount = 5;
    private boolean drawLabels = true;
    private boolean showValueText = false;
    private int innerAlpha = 150;
    private float circleRadiusDp = 2f;

    private final Paint mainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mainPaint.setColor(Color.GRAY);
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeWidth(1f * density);
        valuePaint.setColor(Color.BLUE);
        valuePaint.setStrokeWidth(2f * density);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(14f * density);
    }

    public void setTitles(String[] titles) {
        this.titles = titles == null ? new String[0] : titles;
        invalidate();
    }

    public void setData(List<Float> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        invalidate();
    }

    /** The value drawn at the outermost polygon; larger values are drawn there too. */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValuePaintColor(int color) {
        valuePaint.setColor(color);
        invalidate();
    }

    /** Width in pixels of the data outline. */
    public void setStrokeWidth(float width) {
        valuePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setMainPaintColor(int color) {
        mainPaint.setColor(color);
        invalidate();
    }

    /** Radius in dp of the dot on each data point; 0 draws no dots. */
    public void setCircleRadius(float radius) {
        this.circleRadiusDp = radius;
        invalidate();
    }

    /** Size in pixels of the title, label and value texts. */
    public void setTextPaintTextSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    /** Alpha (0-255) of the data area's fill. */
    public void setInnerAlpha(int alpha) {
        this.innerAlpha = Math.max(0, Math.min(255, alpha));
        invalidate();
    }

    /** Number of concentric polygons of the web (at least 1). */
    public void setLableCount(int count) {
        this.lableCount = Math.max(1, count);
        invalidate();
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
        invalidate();
    }

    public void setShowValueText(boolean showValueText) {
        this.showValueText = showValueText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = Math.max(titles.length, data.size());
        if (count < 3) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        // Room is left around the web for the titles.
        float radius = Math.min(width, height) / 2f * 0.7f;
        double angleStep = 2 * Math.PI / count;

        // Web polygons and axes.
        for (int level = 1; level <= lableCount; level++) {
            float r = radius * level / lableCount;
            path.reset();
            for (int i = 0; i < count; i++) {
                float x = pointX(centerX, r, angleStep * i);
                float y = pointY(centerY, r, angleStep * i);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, mainPaint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(centerX, centerY, pointX(centerX, radius, angleStep * i), pointY(centerY, radius, angleStep * i), mainPaint);
        }

        // Titles just outside the axis ends.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        for (int i = 0; i < titles.length && i < count; i++) {
            String title = titles[i] == null ? "" : titles[i];
            double angle = angleStep * i;
            float x = pointX(centerX, radius + textHeight / 2f, angle);
            float y = pointY(centerY, radius + textHeight / 2f, angle);
            double sin = Math.sin(angle);
            if (sin > 0.01) {
                textPaint.setTextAlign(Paint.Align.LEFT);
            } else if (sin < -0.01) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                textPaint.setTextAlign(Paint.Align.CENTER);
            }
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            if (Math.cos(angle) > 0.99) {
                baseline = y - fm.descent;
            } else if (Math.cos(angle) < -0.99) {
                baseline = y - fm.ascent;
            }
            canvas.drawText(title, x, baseline, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);

        // Scale labels along the first axis.
        if (drawLabels) {
            for (int level = 1; level <= lableCount; level++) {
                float r = radius * level / lableCount;
                canvas.drawText(format(maxValue * level / lableCount), centerX + 4, centerY - r, textPaint);
            }
        }

        if (data.isEmpty() || maxValue <= 0) {
            return;
        }
        // Data area.
        path.reset();
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            float value = i < data.size() && data.get(i) != null ? data.get(i) : 0f;
            float ratio = Math.max(0f, Math.min(1f, value / maxValue));
            xs[i] = pointX(centerX, radius * ratio, angleStep * i);
            ys[i] = pointY(centerY, radius * ratio, angleStep * i);
            if (i == 0) {
                path.moveTo(xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        path.close();
        int color = valuePaint.getColor();
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setAlpha(innerAlpha);
        canvas.drawPath(path, valuePaint);
        valuePaint.setColor(color);
        valuePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, valuePaint);

        float dotRadius = circleRadiusDp * getResources().getDisplayMetrics().density;
        valuePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            if (dotRadius > 0) {
                canvas.drawCircle(xs[i], ys[i], dotRadius, valuePaint);
            }
            if (showValueText && i < data.size() && data.get(i) != null) {
                canvas.drawText(format(data.get(i)), xs[i] + dotRadius + 2, ys[i] - dotRadius - 2, textPaint);
            }
        }
        valuePaint.setStyle(Paint.Style.STROKE);
    }

    /** Axis angle 0 points up; angles grow clockwise. */
    private static float pointX(float centerX, float r, double angle) {
        return (float) (centerX + r * Math.sin(angle));
    }

    private static float pointY(float centerY, float r, double angle) {
        return (float) (centerY - r * Math.cos(angle));
    }

    private static String format(float value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
