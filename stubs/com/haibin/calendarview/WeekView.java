// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: only the members this app calls, under the library's own member names.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Draws the week (Sunday first) holding a given day, through the subclass's draw
 * methods: selection, then mark, then text.
 */
public abstract class WeekView extends BaseView {

    private final Calendar[] days = new Calendar[7];

    public WeekView(Context context) {
        super(context);
        show(Calendar.today(), Calendar.today().getMonth());
    }

    /** Draws the selection background; returns whether the mark should be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Draws the mark background. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    /** Draws the day's text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    /** Shows the week of the given day; days of the given month count as the current month. */
    void show(Calendar anyDay, int shownMonth) {
        Calendar start = anyDay.plusDays(-anyDay.getWeek());
        for (int n = 0; n < 7; n++) {
            Calendar day = start.plusDays(n);
            day.setCurrentMonth(day.getMonth() == shownMonth);
            days[n] = day;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItemWidth <= 0) {
            return;
        }
        applyColors();
        for (int n = 0; n < 7; n++) {
            Calendar day = days[n];
            int x = n * mItemWidth;
            boolean selected = isSelected(day);
            boolean hasScheme = scheme(day) != null;
            if (hasScheme) {
                boolean drawScheme = true;
                if (selected) {
                    drawScheme = onDrawSelected(canvas, day, x, true);
                }
                if (drawScheme) {
                    onDrawScheme(canvas, day, x);
                }
            } else if (selected) {
                onDrawSelected(canvas, day, x, false);
            }
            onDrawText(canvas, day, x, hasScheme, selected);
        }
    }

    @Override
    Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0 || x < 0 || y < 0 || y > mItemHeight) {
            return null;
        }
        int col = (int) (x / mItemWidth);
        return col > 6 ? null : days[col];
    }
}
