/*
 * Builds a bottom dialog of five NumberPicker wheels whose limits always follow one shared value,
 * selectedCalendar. The constructor parses and checks the range, then builds the dialog once.
 * Every wheel change runs through setField, then clampToRange, then refreshPickers. refreshPickers
 * recomputes each wheel's limits from the selected value, so a wheel narrows only when all larger
 * fields sit on a range edge. show reloads the selected value, clamps it and opens the dialog.
 * "确定" formats whatever selectedCalendar holds at that moment. showSpecificTime and setIsLoop may
 * be called before or after show.
 */
package com.sylelin.cloudlearn.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date-and-time picker dialog limited to a range. Start and end are given as "yyyy-MM-dd HH:mm";
 * the wheels (year, month, day, hour, minute) only offer values inside the range. On "确定" the
 * ResultHandler gets the picked time as "yyyy-MM-dd HH:mm" (also when the hour and minute wheels
 * are hidden, in which case they keep the time of the value passed to show).
 */
public class CustomDatePicker {

    /**
     * Receives the picked time, "yyyy-MM-dd HH:mm".
     */
    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * parse chooses between these two patterns by the length of the text.
     */
    private static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    private final Context context;
    private final ResultHandler handler;
    /**
     * startCalendar and endCalendar are fixed after the constructor. selectedCalendar is the only
     * value the wheels and the confirm button read or change.
     */
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private final Calendar selectedCalendar = Calendar.getInstance();
    /**
     * When false, the dialog and the wheels are never built and keep their null fields. This is
     * why every public method checks this flag before touching them.
     */
    private final boolean canAccess;

    private Dialog dialog;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    private LinearLayout hourColumn;
    private LinearLayout minuteColumn;
    /**
     * Read by apply on every refresh, so a change takes effect on the next refreshPickers.
     */
    private boolean loop = true;

    /**
     * A range that cannot be parsed, or whose end lies before its start, leaves the picker
     * unusable: show then does nothing.
     */
    public CustomDatePicker(Context context, String title, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        Date start = parse(startDate);
        Date end = parse(endDate);
        // A start equal to the end is accepted. Every wheel then holds a single value.
        canAccess = start != null && end != null && !start.after(end);
        if (canAccess) {
            startCalendar.setTime(start);
            endCalendar.setTime(end);
            // Keeps both limits at whole minutes, so the before and after checks in clampToRange
            // and the equality flags in refreshPickers compare minutes only.
            clearSeconds(startCalendar);
            clearSeconds(endCalendar);
            selectedCalendar.setTime(start);
            // initDialog ends with refreshPickers, so the wheels are filled from the start of the
            // range even before show runs.
            initDialog(title);
        }
    }

    /**
     * Shows or hides the hour and minute wheels.
     */
    public void showSpecificTime(boolean show) {
        if (!canAccess) {
            return;
        }
        // GONE removes the columns from the layout. selectedCalendar still keeps its hour and
        // minute, and the confirm button still formats them.
        int visibility = show ? View.VISIBLE : View.GONE;
        hourColumn.setVisibility(visibility);
        minuteColumn.setVisibility(visibility);
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
        // refreshPickers runs apply on every wheel, which sets the wrap flag again.
        if (canAccess) {
            refreshPickers();
        }
    }

    /**
     * Opens the dialog on the given time ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"), moved into the
     * range when it lies outside; an unreadable time opens on the start of the range.
     */
    public void show(String time) {
        if (!canAccess) {
            return;
        }
        Date date = parse(time);
        // A null time and any text parse rejects both fall back to the start of the range.
        selectedCalendar.setTime(date != null ? date : startCalendar.getTime());
        // A date-only text parses to 00:00 of that day. For example, "2020-05-01" with a range
        // starting at "2020-05-01 08:00" is then clamped up to 08:00.
        clearSeconds(selectedCalendar);
        // The time passed in can lie outside the range, so clamping happens before the wheels are
        // refreshed. Otherwise the wheels could show a time that confirm should never return.
        clampToRange();
        refreshPickers();
        dialog.show();
    }

    private void initDialog(String title) {
        dialog = new Dialog(context);
        // requestWindowFeature has to come before setContentView. Android rejects window features
        // requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        int padding = dp(12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(padding, padding, padding, padding);
        TextView cancel = newText("取消", 15, Color.GRAY);
        TextView titleView = newText(title, 17, Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = newText("确定", 15, Color.rgb(0xFF, 0x98, 0x00));
        header.addView(cancel);
        // A width of 0 with weight 1 gives the title all the space left over, which pushes "取消" to
        // the left edge and "确定" to the right edge.
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(confirm);
        root.addView(header);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(padding, 0, padding, padding);
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        dayPicker = new NumberPicker(context);
        hourPicker = new NumberPicker(context);
        minutePicker = new NumberPicker(context);
        wheels.addView(column(yearPicker, "年"));
        wheels.addView(column(monthPicker, "月"));
        wheels.addView(column(dayPicker, "日"));
        // The hour and minute columns are kept in fields so showSpecificTime can hide or show them
        // later.
        hourColumn = column(hourPicker, "时");
        minuteColumn = column(minutePicker, "分");
        wheels.addView(hourColumn);
        wheels.addView(minuteColumn);
        root.addView(wheels);

        // Pads to two digits, so 3 shows as "03". The year wheel gets no formatter and shows the
        // plain number.
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.CHINA, "%02d", value);
            }
        };
        monthPicker.setFormatter(twoDigits);
        dayPicker.setFormatter(twoDigits);
        hourPicker.setFormatter(twoDigits);
        minutePicker.setFormatter(twoDigits);
        for (NumberPicker picker : new NumberPicker[]{yearPicker, monthPicker, dayPicker, hourPicker, minutePicker}) {
            // Blocking descendant focus keeps each wheel's inner text field from taking focus and
            // opening a keyboard for typing.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        }

        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Each listener only hands its new value to setField. setField then clamps the
                // value and refreshes all five wheels.
                setField(Calendar.YEAR, newVal);
            }
        });
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The wheel shows months 1 to 12, while Calendar.MONTH counts from 0. A wheel
                // value of 3 therefore sets Calendar.MONTH to 2, which is March.
                setField(Calendar.MONTH, newVal - 1);
            }
        });
        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setField(Calendar.DAY_OF_MONTH, newVal);
            }
        });
        hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setField(Calendar.HOUR_OF_DAY, newVal);
            }
        });
        minutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setField(Calendar.MINUTE, newVal);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null handler is allowed. The dialog still closes.
                if (handler != null) {
                    // The pattern has no seconds, so the result always has the form "yyyy-MM-dd
                    // HH:mm", whether or not the hour and minute wheels are visible.
                    handler.handle(new SimpleDateFormat(FORMAT_DATE_TIME, Locale.CHINA).format(selectedCalendar.getTime()));
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Anchors the dialog to the bottom of the screen at full width, with its height taken
            // from the content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        refreshPickers();
    }

    /**
     * Changes one field; a day beyond the new month's length becomes its last day, and the result
     * is kept inside the range.
     */
    private void setField(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
            selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
            selectedCalendar.set(field, value);
            int maxDay = selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            selectedCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, maxDay));
        } else {
            // The day, hour and minute wheels are set directly. The day wheel's maximum comes from
            // getActualMaximum, so a day past the end of the month cannot reach this point.
            selectedCalendar.set(field, value);
        }
        // A change can leave the range. Take a range starting 2020-03-15 10:00 and a selection of
        // 2021-02-10: moving the year to 2020 gives 2020-02-10, which clampToRange lifts to
        // 2020-03-15 10:00.
        clampToRange();
        refreshPickers();
    }

    /**
     * Calendar.before and Calendar.after compare instants, so all fields count together, not one
     * field at a time.
     */
    private void clampToRange() {
        if (selectedCalendar.before(startCalendar)) {
            selectedCalendar.setTime(startCalendar.getTime());
        } else if (selectedCalendar.after(endCalendar)) {
            selectedCalendar.setTime(endCalendar.getTime());
        }
    }

    /**
     * Sets each wheel's range from the range limits that apply to the selected value, then its
     * value.
     */
    private void refreshPickers() {
        int year = selectedCalendar.get(Calendar.YEAR);
        int month = selectedCalendar.get(Calendar.MONTH) + 1;
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        int hour = selectedCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = selectedCalendar.get(Calendar.MINUTE);

        // Each flag holds only when every larger field also equals the limit's field. Example:
        // start 2020-03-15 10:20, selected 2020-03-20 08:00. startYear and startMonth are true,
        // startDay is false, so the day wheel runs from 15 and the hour wheel runs from 0 to 23.
        boolean startYear = year == startCalendar.get(Calendar.YEAR);
        boolean endYear = year == endCalendar.get(Calendar.YEAR);
        boolean startMonth = startYear && month == startCalendar.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == endCalendar.get(Calendar.MONTH) + 1;
        boolean startDay = startMonth && day == startCalendar.get(Calendar.DAY_OF_MONTH);
        boolean endDay = endMonth && day == endCalendar.get(Calendar.DAY_OF_MONTH);
        boolean startHour = startDay && hour == startCalendar.get(Calendar.HOUR_OF_DAY);
        boolean endHour = endDay && hour == endCalendar.get(Calendar.HOUR_OF_DAY);

        apply(yearPicker, startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR), year);
        apply(monthPicker, startYear ? startCalendar.get(Calendar.MONTH) + 1 : 1,
                endYear ? endCalendar.get(Calendar.MONTH) + 1 : 12, month);
        // Unless the end limit applies, the top of the day wheel is the real length of the
        // selected month, for example 29 for February 2020.
        apply(dayPicker, startMonth ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? endCalendar.get(Calendar.DAY_OF_MONTH) : selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), day);
        apply(hourPicker, startDay ? startCalendar.get(Calendar.HOUR_OF_DAY) : 0,
                endDay ? endCalendar.get(Calendar.HOUR_OF_DAY) : 23, hour);
        apply(minutePicker, startHour ? startCalendar.get(Calendar.MINUTE) : 0,
                endHour ? endCalendar.get(Calendar.MINUTE) : 59, minute);
    }

    /**
     * value is set once inside the widened limits and once more after narrowing, so the wheel ends
     * on value within the final min and max. The wrap flag is set last, because NumberPicker
     * recomputes wrapping whenever its limits change.
     */
    private void apply(NumberPicker picker, int min, int max, int value) {
        // Widen first so that the new limits never cross the old ones.
        picker.setMinValue(Math.min(min, picker.getMinValue()));
        picker.setMaxValue(Math.max(max, picker.getMaxValue()));
        picker.setValue(value);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(loop);
    }

    /**
     * Places the wheel with its unit label, such as "年", to its right.
     */
    private LinearLayout column(NumberPicker picker, String unit) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.HORIZONTAL);
        column.setGravity(Gravity.CENTER_VERTICAL);
        column.addView(picker);
        column.addView(newText(unit, 14, Color.DKGRAY));
        column.setPadding(dp(2), 0, dp(2), 0);
        return column;
    }

    private TextView newText(String text, int sizeSp, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        textView.setPadding(dp(4), dp(4), dp(4), dp(4));
        return textView;
    }

    /**
     * The pixel value is cut toward zero, not rounded. 12 dp at density 2.75 gives 33.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static void clearSeconds(Calendar calendar) {
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Text longer than "yyyy-MM-dd" is read with the date-time pattern, so "2020-01-01" is read as
     * a date and "2020-01-01 10:30" as a date and time.
     */
    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        String pattern = value.length() > FORMAT_DATE.length() ? FORMAT_DATE_TIME : FORMAT_DATE;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // With leniency off, impossible dates such as "2020-02-30" fail to parse and are not
        // rolled forward.
        format.setLenient(false);
        try {
            return format.parse(value);
        } catch (ParseException e) {
            // A null result makes the constructor disable the picker, or makes show fall back to
            // the start of the range.
            return null;
        }
    }
}
