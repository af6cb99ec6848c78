package com.sylelin.cloudlearn.common.view;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * Week view that draws the same circles and day numbers as the month view, for one row.
 */
public class CalendarWeekView extends WeekView {

    private int mRadius;

    public CalendarWeekView(Context context) {
        super(context);

    }

    //根据日历Card的宽高计算圆的半径
    @Override
    protected void a() {
        // Integer division runs before the multiply: a minimum of 52 gives 52/5=10, then 20.
        mRadius = Math.min(this.q, this.p) / 5 * 2;
    }

    /**
     * 绘制选中的日期
     *
     * @param canvas canvas
     * @param x      日历Card x起点坐标
     */
    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {

        // The vertical centre has no y offset, since this method receives no y.
        canvas.drawCircle(x + (q / 2), (p / 2), mRadius, this.i);
        return true;
    }

    /**
     * 绘制标记的事件日期
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     */
    @Override
    protected void a(Canvas canvas, Calendar calendar, int x) {

        canvas.drawCircle(x + (q / 2), (p / 2),mRadius, h);
    }

    /**
     * 绘制文本
     *
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param hasScheme   是否为标记的日期
     * @param x           日历Card x起点坐标
     * @param isSelected  是否为选中的日期
     */
    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        // A p of 76 gives 2, so the text sits 2 above r; a p under 38 gives 0.
        int top = p / 38;

        if (isSelected) {
            // Selection takes precedence over marking and over today.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r - top, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r - top, calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? j : c);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r - top, calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? b : c);
        }
    }


}
