/*
 * Fills the ten view fields of XueQingBaoGaoActivity from the inflated layout and clears them
 * again. The constructor looks up each view by id under source and casts it to the field's type.
 * unbind nulls every field and the target reference, so a second call throws
 * IllegalStateException.
 */
package com.sylelin.cloudlearn.activity.self_learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sylelin.cloudlearn.R;

/**
 * One binding instance belongs to one target, which it holds until unbind.
 */
public class XueQingBaoGaoActivity_ViewBinding<T extends XueQingBaoGaoActivity> implements Unbinder {

    protected T target;

    @UiThread
    public XueQingBaoGaoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required, so a missing view or a wrong type fails with the quoted field
        // name instead of leaving the field null.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
        target.rlCalendar = Utils.findRequiredViewAsType(source, R.id.rl_calendar_layout, "field 'rlCalendar'", CalendarLayout.class);
        target.rcyGuiJi = Utils.findRequiredViewAsType(source, R.id.rcy_guiji, "field 'rcyGuiJi'", RecyclerView.class);
        target.flXqbgContent = Utils.findRequiredViewAsType(source, R.id.fl_xqbg_content, "field 'flXqbgContent'", FrameLayout.class);
        // selectBg is a plain View, so it needs no type cast.
        target.selectBg = Utils.findRequiredView(source, R.id.select_bg, "field 'selectBg'");
        target.tvStudySelect = Utils.findRequiredViewAsType(source, R.id.tv_study_select, "field 'tvStudySelect'", TextView.class);
        target.chartPoint = Utils.findRequiredViewAsType(source, R.id.chart_point, "field 'chartPoint'", LineChart.class);
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind, so this check rejects a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from holding on to views it no longer uses.
        target.back = null;
        target.calendarView = null;
        target.rlCalendar = null;
        target.rcyGuiJi = null;
        target.flXqbgContent = null;
        target.selectBg = null;
        target.tvStudySelect = null;
        target.chartPoint = null;
        target.rlNodata = null;
        target.tvNoData = null;
        this.target = null;

    }

}
