// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: only the members this app calls, under the library's own member names.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A month calendar: a row of weekday names over the month (or, when shrunk, the week) of the
 * selected day. A tap selects a day; a horizontal swipe moves a month (a week when shrunk) and
 * selects its first day (today in the current month); a vertical swipe expands or shrinks it.
 * Picks are reported to OnDateSelectedListener, changes of the month shown to OnMonthChangeListener.
 */
public class CalendarView extends FrameLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * The app's month and week view classes. The real library takes them from the month_view and
     * week_view layout attributes; this stand-in has no custom attributes and names them here.
     */
    private static final String MONTH_VIEW_CLASS = "com.sylelin.cloudlearn.common.view.CalendarMonthView";
    private static final String WEEK_VIEW_CLASS = "com.sylelin.cloudlearn.common.view.CalendarWeekView";
    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    int currentMonthTextColor = 0xFF333333;
    int otherMonthTextColor = 0xFFBBBBBB;
    int currentDayTextColor = 0xFFE53935;
    int schemeColor = 0xFFFFCC80;
    int schemeTextColor = 0xFF333333;
    int selectedColor = 0xFFE0E0E0;
    int selectedTextColor = 0xFF333333;

    Calendar selected = Calendar.today();
    private final List<Calendar> schemes = new ArrayList<>();
    private int shownYear = selected.getYear();
    private int shownMonth = selected.getMonth();
    private boolean weekMode;

    private final MonthView monthView;
    private final WeekView weekView;
    private final LinearLayout column;
    private final GestureDetector gestures;
    private OnDateSelectedListener onDateSelectedListener;
    private OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(LinearLayout.HORIZONTAL);
        int barPadding = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (String name : WEEKDAYS) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.GRAY);
            label.setPadding(0, barPadding, 0, barPadding);
            weekBar.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        column.addView(weekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthView = (MonthView) create(context, MONTH_VIEW_CLASS);
        weekView = (WeekView) create(context, WEEK_VIEW_CLASS);
        monthView.owner = this;
        weekView.owner = this;
        column.addView(monthView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(weekView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    select(day, true);
                }
                return day != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (Math.abs(dx) > Math.abs(dy)) {
                    page(dx < 0 ? 1 : -1);
                } else {
                    setWeekMode(dy < 0);
                }
                return true;
            }
        });
        showSelected();
    }

    private static View create(Context context, String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
        if (listener != null && selected != null) {
            listener.onDateSelected(reported(selected), false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    /** Replaces the marked days. */
    public void setSchemeDate(List<Calendar> dates) {
        schemes.clear();
        if (dates != null) {
            schemes.addAll(dates);
        }
        update();
    }

    /** Colours of the mark background, the marked days' text and their lunar text (not drawn here). */
    public void setSchemeColor(int schemeColor, int schemeTextColor, int schemeLunarTextColor) {
        this.schemeColor = schemeColor;
        this.schemeTextColor = schemeTextColor;
        update();
    }

    /** Colours of the selection background, the selected day's text and its lunar text (not drawn here). */
    public void setSelectedColor(int selectedColor, int selectedTextColor, int selectedLunarTextColor) {
        this.selectedColor = selectedColor;
        this.selectedTextColor = selectedTextColor;
        update();
    }

    /** Redraws the month and the week. */
    public void update() {
        monthView.invalidate();
        weekView.invalidate();
    }

    /** Shows today's month and selects today. */
    public void scrollToCurrent() {
        Calendar today = Calendar.today();
        boolean changed = !today.isSameDay(selected);
        selected = today;
        showSelected();
        if (changed && onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(reported(selected), false);
        }
    }

    public int getCurYear() {
        return Calendar.today().getYear();
    }

    public int getCurMonth() {
        return Calendar.today().getMonth();
    }

    public int getCurDay() {
        return Calendar.today().getDay();
    }

    /** Shows only the week of the selected day (true) or the whole month (false). */
    void setWeekMode(boolean week) {
        weekMode = week;
        monthView.setVisibility(week ? View.GONE : View.VISIBLE);
        weekView.setVisibility(week ? View.VISIBLE : View.GONE);
    }

    Calendar findScheme(Calendar day) {
        for (int n = schemes.size() - 1; n >= 0; n--) {
            Calendar mark = schemes.get(n);
            if (day.isSameDay(mark)) {
                return mark;
            }
        }
        return null;
    }

    private void select(Calendar day, boolean isClick) {
        selected = Calendar.of(day.getYear(), day.getMonth(), day.getDay());
        showSelected();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(reported(selected), isClick);
        }
    }

    /** Moves one month (one week when shrunk) forward or back and selects a day there. */
    private void page(int direction) {
        Calendar target;
        if (weekMode) {
            target = selected.plusDays(7 * direction);
        } else {
            int month = shownMonth + direction;
            int year = shownYear;
            if (month < 1) {
                month = 12;
                year--;
            } else if (month > 12) {
                month = 1;
                year++;
            }
            Calendar today = Calendar.today();
            target = today.getYear() == year && today.getMonth() == month ? today : Calendar.of(year, month, 1);
        }
        select(target, false);
    }

    /** Shows the month and week of the selected day, reporting a change of the month shown. */
    private void showSelected() {
        boolean monthChanged = shownYear != selected.getYear() || shownMonth != selected.getMonth();
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        monthView.show(shownYear, shownMonth);
        weekView.show(selected, shownMonth);
        setWeekMode(weekMode);
        if (monthChanged && onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    private Calendar reported(Calendar day) {
        Calendar copy = Calendar.of(day.getYear(), day.getMonth(), day.getDay());
        copy.setCurrentMonth(day.getYear() == shownYear && day.getMonth() == shownMonth);
        return copy;
    }

    private Calendar dayAt(float x, float y) {
        BaseView view = weekMode ? weekView : monthView;
        float left = column.getLeft() + view.getLeft();
        float top = column.getTop() + view.getTop();
        return view.dayAt(x - left, y - top);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
