// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: only the members this app calls, under the library's own member names.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * What the month and week views share: the paints and cell metrics their subclasses read, under the
 * library's own names.
 */
abstract class BaseView extends View {

    /** Text of days in the month shown. */
    protected Paint mCurMonthTextPaint = textPaint();
    /** Text of days of the months around it. */
    protected Paint mOtherMonthTextPaint = textPaint();
    /** Mark (scheme) background. */
    protected Paint mSchemePaint = fillPaint();
    /** Selection background. */
    protected Paint mSelectedPaint = fillPaint();
    /** Text of marked days. */
    protected Paint mSchemeTextPaint = textPaint();
    /** Text of the selected day. */
    protected Paint mSelectTextPaint = textPaint();
    /** Text of today. */
    protected Paint mCurDayTextPaint = textPaint();
    /** Cell height. */
    protected int mItemHeight;
    /** Cell width. */
    protected int mItemWidth;
    /** Text baseline from the top of a cell. */
    protected float mTextBaseLine;

    CalendarView owner;

    BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        float textSize = 15 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            paint.setTextSize(textSize);
        }
        mItemHeight = (int) (46 * density);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
    }

    private static Paint textPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    private static Paint fillPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Called once the cell size (mItemHeight, mItemWidth) is known, so the subclass can size what it draws. */
    protected abstract void onPreviewHook();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        onPreviewHook();
    }

    /** Sets the paints to the owner's colours before a draw. */
    void applyColors() {
        if (owner == null) {
            return;
        }
        mCurMonthTextPaint.setColor(owner.currentMonthTextColor);
        mOtherMonthTextPaint.setColor(owner.otherMonthTextColor);
        mSchemePaint.setColor(owner.schemeColor);
        mSelectedPaint.setColor(owner.selectedColor);
        mSchemeTextPaint.setColor(owner.schemeTextColor);
        mSelectTextPaint.setColor(owner.selectedTextColor);
        mCurDayTextPaint.setColor(owner.currentDayTextColor);
    }

    /** The mark for this day, or null. The mark's own colour, if any, goes into mSchemePaint. */
    Calendar scheme(Calendar day) {
        Calendar mark = owner == null ? null : owner.findScheme(day);
        if (mark != null) {
            mSchemePaint.setColor(mark.getSchemeColor() != 0 ? mark.getSchemeColor() : owner.schemeColor);
        }
        return mark;
    }

    boolean isSelected(Calendar day) {
        return owner != null && day.isSameDay(owner.selected);
    }

    /** The day under the given point of this view, or null. */
    abstract Calendar dayAt(float x, float y);

    @Override
    protected abstract void onDraw(Canvas canvas);
}
