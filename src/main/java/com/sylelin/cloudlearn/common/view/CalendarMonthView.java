package com.sylelin.cloudlearn.common.view;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Month view that draws a circle behind selected and marked days, then the day number on top.
 */
public class CalendarMonthView extends MonthView {

    private int mRadius;

    public CalendarMonthView(Context context) {
        super(context);

    }

    //根据日历Card的宽高计算圆的半径
    @Override
    protected void a() {
        // Integer division runs before the multiply, so the radius is truncated: a minimum of 52
        // gives 52/5=10, then 20.
        mRadius = Math.min(this.q, this.p) / 5 * 2;
    }

    /**
     * 绘制选中的日期
     *
     * @param canvas canvas
     * @param x      日历Card x起点坐标
     * @param y      日历Card y起点坐标
     */
    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        canvas.drawCircle(x + (q / 2), y + (p / 2), mRadius, this.i);
        return true;
    }

    /**
     * 绘制标记的事件日期
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y) {

        canvas.drawCircle(x + (q / 2), y + (p / 2), mRadius, h);
    }

    /**
     * 绘制文本
     *
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     * @param hasScheme   是否为标记的日期
     * @param isSelected  是否为选中的日期
     */
    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        // Uses the same truncating division: a p of 68 moves top up by 2, a p under 34 leaves it
        // at y.
        int top = y - p / 34;

        if (isSelected) {
            // A selected day always uses k, even when it is also marked or is today.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + r, k);
        } else if (hasScheme) {
            // Marked days pick l for today, then j for this month, otherwise c.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + r, calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? j : c);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + r, calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? b : c);
        }
    }


}
