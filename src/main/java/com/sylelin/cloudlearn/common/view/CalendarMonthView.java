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
    protected void onPreviewHook() {
        // Integer division runs before the multiply, so the radius is truncated: a minimum of 52
        // gives 52/5=10, then 20.
        mRadius = Math.min(this.mItemWidth, this.mItemHeight) / 5 * 2;
    }

    /**
     * 绘制选中的日期
     *
     * @param canvas canvas
     * @param x      日历Card x起点坐标
     * @param y      日历Card y起点坐标
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        canvas.drawCircle(x + (mItemWidth / 2), y + (mItemHeight / 2), mRadius, this.mSelectedPaint);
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
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        canvas.drawCircle(x + (mItemWidth / 2), y + (mItemHeight / 2), mRadius, mSchemePaint);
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
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Uses the same truncating division: a mItemHeight of 68 moves top up by 2, a mItemHeight under 34 leaves it
        // at y.
        int top = y - mItemHeight / 34;

        if (isSelected) {
            // A selected day always uses mSelectTextPaint, even when it is also marked or is today.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, mSelectTextPaint);
        } else if (hasScheme) {
            // Marked days pick mCurDayTextPaint for today, then mSchemeTextPaint for this month, otherwise mOtherMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }


}
