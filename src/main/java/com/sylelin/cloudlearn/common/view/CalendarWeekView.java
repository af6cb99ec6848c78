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
    protected void onPreviewHook() {
        // Integer division runs before the multiply: a minimum of 52 gives 52/5=10, then 20.
        mRadius = Math.min(this.mItemWidth, this.mItemHeight) / 5 * 2;
    }

    /**
     * 绘制选中的日期
     *
     * @param canvas canvas
     * @param x      日历Card x起点坐标
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {

        // The vertical centre has no y offset, since this method receives no y.
        canvas.drawCircle(x + (mItemWidth / 2), (mItemHeight / 2), mRadius, this.mSelectedPaint);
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
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

        canvas.drawCircle(x + (mItemWidth / 2), (mItemHeight / 2),mRadius, mSchemePaint);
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
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // A mItemHeight of 76 gives 2, so the text sits 2 above mTextBaseLine; a mItemHeight under 38 gives 0.
        int top = mItemHeight / 38;

        if (isSelected) {
            // Selection takes precedence over marking and over today.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine - top, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine - top, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine - top, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }


}
