// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: only the members this app calls, in the obfuscated form the app was built against.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Draws one month as six weeks of seven days (Sunday first), through the subclass's obfuscated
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
    protected abstract boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the mark background. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the day's text. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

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
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), p * ROWS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (q <= 0) {
            return;
        }
        applyColors();
        for (int n = 0; n < days.length; n++) {
            Calendar day = days[n];
            int x = (n % 7) * q;
            int y = (n / 7) * p;
            boolean selected = isSelected(day);
            boolean hasScheme = scheme(day) != null;
            if (hasScheme) {
                boolean drawScheme = true;
                if (selected) {
                    drawScheme = a(canvas, day, x, y, true);
                }
                if (drawScheme) {
                    a(canvas, day, x, y);
                }
            } else if (selected) {
                a(canvas, day, x, y, false);
            }
            a(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    Calendar dayAt(float x, float y) {
        if (q <= 0 || x < 0 || y < 0) {
            return null;
        }
        int col = (int) (x / q);
        int row = (int) (y / p);
        if (col > 6 || row >= ROWS) {
            return null;
        }
        return days[row * 7 + col];
    }
}
