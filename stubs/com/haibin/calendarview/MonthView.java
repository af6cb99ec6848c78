// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: only the members this app calls, under the library's own member names.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Draws one month as six weeks of seven days (Sunday first), through the subclass's
 * draw methods: selection, then mark, then text.
 */
public abstract class MonthView extends BaseView {

    private static final int ROWS = 6;
    private final Calendar[] days = new Calendar[ROWS * 7];

    public MonthView(Context context) {
        super(context);
        Calendar today = Calendar.today();
        show(today.getYear(), today.getMonth());
    }

    /** Draws the selection background; returns whether the mark should be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the mark background. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the day's text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void show(int year, int month) {
        Calendar first = Calendar.of(year, month, 1);
        Calendar start = first.plusDays(-first.getWeek());
        for (int n = 0; n < days.length; n++) {
            Calendar day = start.plusDays(n);
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            days[n] = day;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mItemHeight * ROWS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItemWidth <= 0) {
            return;
        }
        applyColors();
        for (int n = 0; n < days.length; n++) {
            Calendar day = days[n];
            int x = (n % 7) * mItemWidth;
            int y = (n / 7) * mItemHeight;
            boolean selected = isSelected(day);
            boolean hasScheme = scheme(day) != null;
            if (hasScheme) {
                boolean drawScheme = true;
                if (selected) {
                    drawScheme = onDrawSelected(canvas, day, x, y, true);
                }
                if (drawScheme) {
                    onDrawScheme(canvas, day, x, y);
                }
            } else if (selected) {
                onDrawSelected(canvas, day, x, y, false);
            }
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0 || x < 0 || y < 0) {
            return null;
        }
        int col = (int) (x / mItemWidth);
        int row = (int) (y / mItemHeight);
        if (col > 6 || row >= ROWS) {
            return null;
        }
        return days[row * 7 + col];
    }
}
