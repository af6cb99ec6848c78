/*
 * Shows a list of live public lessons under a seven-day date strip, and reloads it whenever a day
 * or a subject/grade filter changes. The query map pageFiled holds the filters "subject", "grade",
 * "date" and "page". onItemClick and onShowMessageEvent edit it, reset the page to 0 and call
 * loadData(true), which sends the whole map to getLiveList and passes the rows to onLoadSuccess.
 * Filter choices arrive over EventBus, so the fragment registers in onCreateView and unregisters
 * in onDestroyView.
 */
package com.sylelin.cloudlearn.fragment.gongkaike;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.GongKaiKeActivity;
import com.sylelin.cloudlearn.activity.select_lesson.GongKaiKeDataActivity;
import com.sylelin.cloudlearn.adapter.CalendarAdapter;
import com.sylelin.cloudlearn.adapter.WKTListAdapter;
import com.sylelin.cloudlearn.apis.PublishCourseApiService;
import com.sylelin.cloudlearn.beans.GetLiveRows;
import com.sylelin.cloudlearn.beans.WeekCalendarBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.GongKaiKeSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.GetLiveListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GongKaiKeMainFragment extends BaseListFragment implements CalendarAdapter.PublishCourseClickListener {

    /**
     * Holds the view bindings made in onCreateView; they are released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.rcl_calendar)
    RecyclerView rclCalendar;


    /**
     * Today's year, month and day, set in initView. mMonth is 1-based, and mDay is later
     * overwritten with the day tapped in the strip.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Built in initView, so it stays null until the view exists, which onShowMessageEvent checks
     * for.
     */
    private CalendarAdapter calendarAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //注册事件总线
        EventBus.getDefault().register(this);
        // Builds the lesson list adapter first; its row click callback is onChildItemClick.
        setAdapter();
        View view = inflater.inflate(R.layout.fragment_gong_kai_ke_main, container, false);
        // Fills rclCalendar from the inflated layout; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    /**
     * 监听科目和年级的筛选
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(GongKaiKeSelectEventMessage event) {
        // Only the subject/grade selection code is handled; other codes on this message type are
        // ignored.
        if (event.getEventCode() == EventBusCode.GKK_KM_SELECT_ID) {
            // A null or empty id drops that filter instead of sending an empty value, so
            // confirming the picker without choosing a grade clears any earlier grade.
            if (!TextUtils.isEmpty(event.getSubjectId())) {
                pageFiled.put("subject", event.getSubjectId());
            } else {
                pageFiled.remove("subject");
            }
            if (!TextUtils.isEmpty(event.getGradeId())) {
                pageFiled.put("grade", event.getGradeId());
            } else {
                pageFiled.remove("grade");
            }
            // A new subject/grade choice clears the day filter and deselects the strip (-1 means
            // no day selected), so results cover all dates again.
            pageFiled.remove("date");
            // The null check covers an event that arrives after registration in onCreateView but
            // before initView has built the adapter.
            if (null != calendarAdapter) {
                calendarAdapter.setmSelectedItem(-1);
                calendarAdapter.notifyDataSetChanged();
            }
            // Restarts at the first page; loadData(true) replaces the current rows instead of
            // appending.
            pageFiled.put("page", 0);
            loadData(true);
        }
    }

    private void initView() {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added here and subtracted again in onItemClick.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        Date date = new Date();
        // Each date is one day after the previous one, giving today plus the next six days.
        Date oneDay = BaseActivity.getNextDay(date);
        Date twoDay = BaseActivity.getNextDay(oneDay);
        Date threeDay = BaseActivity.getNextDay(twoDay);
        Date fourDay = BaseActivity.getNextDay(threeDay);
        Date fiveDay = BaseActivity.getNextDay(fourDay);
        Date sixDay = BaseActivity.getNextDay(fiveDay);
        String weekDayToday = BaseActivity.getWeekOfDate(date);
        String weekDayOne = BaseActivity.getWeekOfDate(oneDay);
        String weekDayTwo = BaseActivity.getWeekOfDate(twoDay);
        String weekDayTree = BaseActivity.getWeekOfDate(threeDay);
        String weekDayFour = BaseActivity.getWeekOfDate(fourDay);
        String weekDayFive = BaseActivity.getWeekOfDate(fiveDay);
        String weekDaySix = BaseActivity.getWeekOfDate(sixDay);
        // Each cell gets the day-of-month number as text and the weekday name; onItemClick parses
        // that number back.
        WeekCalendarBean weekCalendarBeanToday = new WeekCalendarBean(String.valueOf(date.getDate()), weekDayToday);
        WeekCalendarBean weekCalendarBeanOne = new WeekCalendarBean(String.valueOf(oneDay.getDate()), weekDayOne);
        WeekCalendarBean weekCalendarBeanTwo = new WeekCalendarBean(String.valueOf(twoDay.getDate()), weekDayTwo);
        WeekCalendarBean weekCalendarBeanTree = new WeekCalendarBean(String.valueOf(threeDay.getDate()), weekDayTree);
        WeekCalendarBean weekCalendarBeanFour = new WeekCalendarBean(String.valueOf(fourDay.getDate()), weekDayFour);
        WeekCalendarBean weekCalendarBeanFive = new WeekCalendarBean(String.valueOf(fiveDay.getDate()), weekDayFive);
        WeekCalendarBean weekCalendarBeanSix = new WeekCalendarBean(String.valueOf(sixDay.getDate()), weekDaySix);
        List<WeekCalendarBean> mBeanBanner = new ArrayList<>();
        mBeanBanner.add(weekCalendarBeanToday);
        mBeanBanner.add(weekCalendarBeanOne);
        mBeanBanner.add(weekCalendarBeanTwo);
        mBeanBanner.add(weekCalendarBeanTree);
        mBeanBanner.add(weekCalendarBeanFour);
        mBeanBanner.add(weekCalendarBeanFive);
        mBeanBanner.add(weekCalendarBeanSix);
        // -1 starts the strip with no day selected, so the first load has no date filter.
        calendarAdapter = new CalendarAdapter(getActivity(), mBeanBanner, -1);
        // Seven columns keep the whole week on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 7);
        rclCalendar.setLayoutManager(gridLayoutManager);
        rclCalendar.setAdapter(calendarAdapter);
        calendarAdapter.setItemClickListener(this);
    }

    @Override
    public void onItemClick(Object object, int position) {
        WeekCalendarBean weekCalendarBean = (WeekCalendarBean) object;
        // The tapped cell carries only a day-of-month, so the month and year are rebuilt from
        // today's.
        mDay = Integer.valueOf(weekCalendarBean.getDateName());
        Calendar selected = Calendar.getInstance();
        // Starting from the first of the month means adding a month below cannot overflow the day,
        // as it could from day 31.
        selected.set(mYear, mMonth - 1, 1);
        // 日期小于今天的日子属于下个月
        if (mDay < Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
            // Example: with mMonth 12 and today the 28th, tapping "2" moves the calendar from the
            // first of December to the first of January of the next year.
            selected.add(Calendar.MONTH, 1);
        }
        // The date is year-month-day with no zero padding; tapping 5 in month 3 of year Y gives
        // "Y-3-5".
        pageFiled.put("date", selected.get(Calendar.YEAR) + "-" + (selected.get(Calendar.MONTH) + 1) + "-" + mDay);
        pageFiled.put("page", 0);
        loadData(true);
    }

    /**
     * Runs the request on an IO thread and handles the reply on the main thread; isClear goes to
     * onLoadSuccess to choose replacing over appending. The host activity must be a
     * GongKaiKeActivity, since it supplies Retrofit.
     */
    @Override
    public void loadData(final boolean isClear) {
        ((GongKaiKeActivity) getActivity()).getAppComponent().getRetrofit()
                .create(PublishCourseApiService.class)
                .getLiveList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<GetLiveListStructure>(getActivity(), false) {
            @Override
            public void onSuccess(GetLiveListStructure getLiveListStructure) {
                if (getLiveListStructure.getSuccess()) {
                    // Both counts take the live total from the response.
                    records = getLiveListStructure.getLiveTotal();
                    total = getLiveListStructure.getLiveTotal();
                    onLoadSuccess(getLiveListStructure.getLiveRows(), isClear, records);
                } else if (getLiveListStructure.getErrorCode() == 1) {
                    noLogin(getLiveListStructure.getKill());
                }
            }
        });
    }

    @Override
    public void onChildItemClick(Object object) {
        // Rows in the lesson list are GetLiveRows; the detail screen receives the row's id and
        // users.
        GetLiveRows getLiveRows = (GetLiveRows) object;
        Intent intent = new Intent(getActivity(), GongKaiKeDataActivity.class);
        intent.putExtra("id", getLiveRows.getId());
        intent.putExtra("users", getLiveRows.getUsers());
        startActivity(intent);
        ((GongKaiKeActivity) getActivity()).setActivityInAnim();
    }

    @Override
    public void setAdapter() {
        // Starts with an empty list, and passes this fragment as the listener so row taps reach
        // onChildItemClick.
        adapter = new WKTListAdapter<>(getActivity(), new ArrayList(), 0, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so a destroyed view receives no more
        // filter events.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
