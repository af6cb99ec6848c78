/*
 * Connects the views of a CYDKJoinInActivity layout to that activity's fields. The constructor
 * looks up ten views by id inside the source view and assigns them to the target. unbind sets the
 * same ten fields back to null and drops the target, so it can be called only once per binding.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sylelin.cloudlearn.R;

public class CYDKJoinInActivity_ViewBinding<T extends CYDKJoinInActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; it stays set until unbind, and null afterwards marks the
     * binding as cleared.
     */
    protected T target;

    @UiThread
    public CYDKJoinInActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup must find a view with that id and of the given class inside source, or the
        // binding fails; the quoted field name only identifies the field in that failure's
        // message.
        target.ivCydkTopicBack = Utils.findRequiredViewAsType(source, R.id.iv_cydk_topic_back, "field 'ivCydkTopicBack'", ImageView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvIsClockIn = Utils.findRequiredViewAsType(source, R.id.tv_is_clock_in, "field 'tvIsClockIn'", TextView.class);
        target.cydkCalendarLayout = Utils.findRequiredViewAsType(source, R.id.cydk_calendar_layout, "field 'cydkCalendarLayout'", CalendarLayout.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.tvCydkJoinInTitle = Utils.findRequiredViewAsType(source, R.id.tv_cydk_join_in_title, "field 'tvCydkJoinInTitle'", TextView.class);
        target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
        target.fabMyClockIn = Utils.findRequiredViewAsType(source, R.id.fab_my_clock_in, "field 'fabMyClockIn'", FloatingActionButton.class);
        target.ivCydkJoinInTitle = Utils.findRequiredViewAsType(source, R.id.iv_cydk_join_in_title, "field 'ivCydkJoinInTitle'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call lands here and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivCydkTopicBack = null;
        target.calendarView = null;
        target.tvDate = null;
        target.tvIsClockIn = null;
        target.cydkCalendarLayout = null;
        target.tvWeek = null;
        target.tvCydkJoinInTitle = null;
        target.relHead = null;
        target.fabMyClockIn = null;
        target.ivCydkJoinInTitle = null;

        // Dropping the target is what lets the guard above catch repeated calls.
        this.target = null;
    }
}
