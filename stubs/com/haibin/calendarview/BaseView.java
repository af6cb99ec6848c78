// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: only the members this app calls, in the obfuscated form the app was built against.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * What the month and week views share: the paints and cell metrics their subclasses read, under the
 * obfuscated names they use.
 */
abstract class BaseView extends View {

    /** Text of days in the month shown. */
    protected Paint b = textPaint();
    /** Text of days of the months around it. */
    protected Paint c = textPaint();
    /** Mark (scheme) background. */
    protected Paint h = fillPaint();
    /** Selection background. */
    protected Paint i = fillPaint();
    /** Text of marked days. */
    protected Paint j = textPaint();
    /** Text of the selected day. */
    protected Paint k = textPaint();
    /** Text of today. */
    protected Paint l = textPaint();
    /** Cell height. */
    protected int p;
    /** Cell width. */
    protected int q;
    /** Text baseline from the top of a cell. */
    protected float r;

    CalendarView owner;

    BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        float textSize = 15 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{b, c, j, k, l}) {
            paint.setTextSize(textSize);
        }
        p = (int) (46 * density);
        Paint.FontMetrics fm = b.getFontMetrics();
        r = p / 2f - (fm.ascent + fm.descent) / 2f;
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

    /** Called once the cell size (p, q) is known, so the subclass can size what it draws. */
    protected abstract void a();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        q = w / 7;
        a();
    }

    /** Sets the paints to the owner's colours before a draw. */
    void applyColors() {
        if (owner == null) {
            return;
        }
        b.setColor(owner.currentMonthTextColor);
        c.setColor(owner.otherMonthTextColor);
        h.setColor(owner.schemeColor);
        i.setColor(owner.selectedColor);
        j.setColor(owner.schemeTextColor);
        k.setColor(owner.selectedTextColor);
        l.setColor(owner.currentDayTextColor);
    }

    /** The mark for this day, or null. The mark's own colour, if any, goes into paint h. */
    Calendar scheme(Calendar day) {
        Calendar mark = owner == null ? null : owner.findScheme(day);
        if (mark != null) {
            h.setColor(mark.getSchemeColor() != 0 ? mark.getSchemeColor() : owner.schemeColor);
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
