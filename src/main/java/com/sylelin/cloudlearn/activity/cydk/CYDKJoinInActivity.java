/*
 * Runs the idiom clock-in home screen: a shrunk calendar, a grade picker popup in the header and a
 * button that opens the clock-in screen. initView wires the calendar's date listener and adds
 * CYDKJoinInMainFragment with the current grade id and date. After that, each date selection or
 * grade choice posts a CYDKJoinInMessageEventMessage on the default EventBus carrying mId and the
 * stored oldyear, oldmonth and oldday. Tapping the header fetches grades and shows
 * CYDKSelectGradePopwindow, whose choice and dismiss callbacks return through the two onItemClick
 * methods, while isShow and the title arrow image track whether the popup is open.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CYDKGradeSelectAdapter;
import com.sylelin.cloudlearn.apis.CYDKApiService;
import com.sylelin.cloudlearn.beans.CYDKGrades;
import com.sylelin.cloudlearn.beans.CYDKTopicBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.CYDKJoinInMessageEventMessage;
import com.sylelin.cloudlearn.beans.structure.CYDKTopicListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.component.CYDKJoinInActivityComponent;
import com.sylelin.cloudlearn.component.DaggerCYDKJoinInActivityComponent;
import com.sylelin.cloudlearn.fragment.cydk.BadTimeToMyClockInFragment;
import com.sylelin.cloudlearn.fragment.cydk.CYDKJoinInMainFragment;
import com.sylelin.cloudlearn.fragment.cydk.CYDKSelectGradePopwindow;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 成语打卡首首页面
 */
public class CYDKJoinInActivity extends BaseActivity implements View.OnClickListener, CYDKGradeSelectAdapter.OnSelectClickListener, CYDKSelectGradePopwindow.OnPOPBAGClickListener {
    @BindView(R.id.iv_cydk_topic_back)
    ImageView ivCydkTopicBack;
    @BindView(R.id.tv_cydk_join_in_title)
    TextView tvCydkJoinInTitle;
    @BindView(R.id.iv_cydk_join_in_title)
    ImageView ivCydkJoinInTitle;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_is_clock_in)
    TextView tvIsClockIn;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.fab_my_clock_in)
    FloatingActionButton fabMyClockIn;
    @BindView(R.id.cydk_calendar_layout)
    CalendarLayout cydkCalendarLayout;

    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    private CYDKSelectGradePopwindow cydkSelectGradePopwindow;
    CYDKJoinInActivityComponent component5;

    /**
     * Still null when initView builds the fragment arguments; it is set only when a grade is
     * picked from the popup.
     */
    private String mId; //成语年级id
    /**
     * Last selected date, all zero until the first selection; the date listener uses it to clear
     * the previous day's mark, and every posted event carries it.
     */
    private int oldyear = 0;
    private int oldmonth = 0;
    private int oldday = 0;
    /**
     * 0 until the first date selection, which marks the day in white; every later selection uses
     * the zise color.
     */
    private int flagT = 0;
    /**
     * True while the grade popup is open: set after showAsDropDown, cleared by either onItemClick,
     * and while it is true a header tap does nothing.
     */
    private boolean isShow = false;
    /**
     * Never assigned in this class, so the event posted on a grade choice always carries false;
     * the onDateSelected parameter of the same name hides it inside that callback.
     */
    private boolean isClick = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydkjoin_in);
        ButterKnife.bind(this);

        // Must happen before any header tap, since selectGrade uses the injected retrofit.
        component5 = DaggerCYDKJoinInActivityComponent.builder().appComponent(getAppComponent()).build();
        component5.inject(this);
        initView();
        setLisener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The popup is dismissed and the title arrow reset before the activity finishes.
            if (cydkSelectGradePopwindow != null && cydkSelectGradePopwindow.isShowing()){
                cydkSelectGradePopwindow.dismiss();
                ivCydkJoinInTitle.setImageResource(R.mipmap.cydk_bottom);
            }
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        cydkCalendarLayout.shrink();
        /**
         * 日历布局监听
         * */
        calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean isClick) {
                // 只有首次选择时才沿用回调的点击标记，之后一律为true
                boolean clickFlag = true;
                List<Calendar> schemes = new ArrayList<Calendar>();
                int year = calendar.getYear();
                int month = calendar.getMonth();
                int day = calendar.getDay();
                // When the selection moves, the previous day gets a white scheme with empty text,
                // which clears its highlight. On the very first call the stored date is 0, 0, 0,
                // so a blank scheme for that date is added.
                if ((oldday != day) || (oldmonth != month) || (oldyear != year)) {
                    Calendar calendar1 = hideSchemeCalendar(oldyear, oldmonth, oldday, getResources().getColor(R.color.color_white), "");
                    schemes.add(calendar1);
                }
                //点击过
                oldyear = year;
                oldmonth = month;
                oldday = day;
                // At this point the list holds only the cleared day; it is applied and redrawn
                // now, then replaced below by the cleared day plus the newly marked one.
                calendarView.setSchemeDate(schemes);
                calendarView.update();
                // No zero padding: month 3 and day 7 of year Y show as Y.3.7.
                tvDate.setText(calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay());
                // getWeek 0 is Sunday through 6 Saturday; any other value leaves tvWeek unchanged.
                switch (calendar.getWeek()) {
                    case 0:
                        tvWeek.setText("星期日");
                        break;
                    case 1:
                        tvWeek.setText("星期一");
                        break;
                    case 2:
                        tvWeek.setText("星期二");
                        break;
                    case 3:
                        tvWeek.setText("星期三");
                        break;
                    case 4:
                        tvWeek.setText("星期四");
                        break;
                    case 5:
                        tvWeek.setText("星期五");
                        break;
                    case 6:
                        tvWeek.setText("星期六");
                        break;
                }

                // The first call marks the day white with black text and forwards the callback's
                // isClick; later calls mark it zise with white text and keep clickFlag true.
                if (flagT == 0) {
                    flagT = 1;
                    //点击
                    Calendar calendar1 = getSchemeCalendar(year, month, day, getResources().getColor(R.color.color_white), "");
                    schemes.add(calendar1);
                    calendarView.setSchemeDate(schemes);
                    calendarView.setSchemeColor(getResources().getColor(R.color.color_white), getResources().getColor(R.color.text_colorbalck), getResources().getColor(R.color.color_white));//设置标记颜色
                    clickFlag = isClick;
                } else {
                    Calendar calendar1 = getSchemeCalendar(year, month, day, getResources().getColor(R.color.zise), "");
                    schemes.add(calendar1);
                    calendarView.setSchemeDate(schemes);
                    calendarView.setSchemeColor(getResources().getColor(R.color.zise), getResources().getColor(R.color.color_white), getResources().getColor(R.color.color_white));//设置标记颜色
                }
                // Posted only after the old fields are updated, so subscribers get the new date
                // together with the current mId, which is null until a grade is picked.
                calendarView.update();
                //发送消息，刷新列表
                EventBus.getDefault().post(new CYDKJoinInMessageEventMessage(EventBusCode.CYDKJoinIn, mId, oldyear, oldmonth, oldday, clickFlag));
            }
        });
        /**
         * 添加成语打卡主页fragment
         * */
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CYDKJoinInMainFragment cydkJoinInMainFragment = new CYDKJoinInMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",mId);
        bundle.putInt("year",oldyear);
        bundle.putInt("month",oldmonth);
        bundle.putInt("day",oldday);
        cydkJoinInMainFragment.setArguments(bundle);

        // Added into fl_content without a tag; commit only schedules the transaction on the
        // FragmentManager.
        fragmentTransaction.add(R.id.fl_content,cydkJoinInMainFragment,null);
        fragmentTransaction.commit();
    }

    private void setLisener() {
        ivCydkTopicBack.setOnClickListener(this);
        relHead.setOnClickListener(this);
        fabMyClockIn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cydk_topic_back:
                finish();setActivityOutAnim();
                break;
            case R.id.rel_head://点击选择年级
                // The double-click check is keyed by the header id, and together with isShow it
                // keeps repeated taps from opening a second popup. The arrow turns to cydk_top at
                // once, before the request returns and the popup appears.
                if (!ButtonUtils.isFastDoubleClick(R.id.rel_head) && isShow == false) {
                    selectGrade();
                    ivCydkJoinInTitle.setImageResource(R.mipmap.cydk_top);
                }
                break;
            case R.id.fab_my_clock_in: //我要打卡（点击跳转到我要打卡页面）
                java.util.Calendar cal = java.util.Calendar.getInstance();
                int hour = cal.get(java.util.Calendar.HOUR_OF_DAY);
                // Clock-in opens only when the hour is 15 through 21 in device local time: at
                // 14:59 the hour is 14 and BadTimeToMyClockInFragment is shown, at 15:00
                // CYDKMyClockInActivity opens, and from 22:00 it is blocked again.
                if (hour == 0 || hour <= 14 || hour >= 22) {
                    //判断当前时间是否能够打卡
                    BadTimeToMyClockInFragment badTimeToMyClockInFragment = new BadTimeToMyClockInFragment();
                    badTimeToMyClockInFragment.show(getSupportFragmentManager(), null);
                } else {
                    startActivity(new Intent(this, CYDKMyClockInActivity.class));
                    setActivityInAnim();
                }
                break;
        }
    }

    /**
     * 弹出PopupWinodw选项框，选择年级
     */
    private void selectGrade() {
        // Grades are fetched again on every header tap. If a popup is already showing when the
        // response arrives, the response is dropped.
        retrofit.create(CYDKApiService.class)
                .idiomGetGrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CYDKTopicListStructure>(this, false) {
                    @Override
                    public void onSuccess(CYDKTopicListStructure cydkTopicListStructure) {
                        if (cydkTopicListStructure.getSuccess()) {
                            if (cydkSelectGradePopwindow != null && cydkSelectGradePopwindow.isShowing()) {
                                return;
                            }
                            List<CYDKGrades> list = new ArrayList<>();
                            // Flattens grades in topic order, the same way the grade selection
                            // screen does.
                            for (int a = 0; a < cydkTopicListStructure.getRows().size(); a++) {
                                List<CYDKGrades> grades = cydkTopicListStructure.getRows().get(a).getGrades();
                                for (CYDKGrades grades1 : grades) {
                                    list.add(grades1);
                                }
                            }
                            // The activity is passed three times; it implements both
                            // CYDKGradeSelectAdapter.OnSelectClickListener and
                            // CYDKSelectGradePopwindow.OnPOPBAGClickListener, through which the
                            // popup reports back.
                            cydkSelectGradePopwindow = new CYDKSelectGradePopwindow(CYDKJoinInActivity.this, null,
                                    CYDKJoinInActivity.this, list, CYDKJoinInActivity.this);
                            cydkSelectGradePopwindow.showAsDropDown(relHead);
                            isShow = true;
                        } else {
                            // When the request fails, the popup is not shown and isShow stays
                            // false, so the header can be tapped again.
                            if (cydkTopicListStructure.getErrorCode() == 1) {
                                noLogin(cydkTopicListStructure.getKill());
                            }
                        }
                    }
                });
    }

    /**
     * >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>日历布局显示样式方法
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Same body as getSchemeCalendar; the date listener calls it with white and empty text to
     * clear the previous day.
     */
    private Calendar hideSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    //PopupWindow的item点击方法,选择年级
    @Override
    public void onItemClick(Object object, int position) {
        CYDKGrades cydkGrades = (CYDKGrades) object;
        tvCydkJoinInTitle.setText(cydkGrades.getName());
        if (cydkSelectGradePopwindow.isShowing()) {
            cydkSelectGradePopwindow.dismiss();
        }
        mId = cydkGrades.getId();
        EventBus.getDefault().post(new CYDKJoinInMessageEventMessage(EventBusCode.CYDKJoinIn, mId, oldyear, oldmonth, oldday, isClick));
        ivCydkJoinInTitle.setImageResource(R.mipmap.cydk_bottom);
        isShow = false;
    }

    /**
     * 展示打卡状态文字
     */
    public void setTvIsClockIn(String s) {
        tvIsClockIn.setText(s);
    }

    @Override
    public void onItemClick(String msg) {
        if(msg.equals("dissMiss")) {
            if (cydkSelectGradePopwindow.isShowing()) {
                cydkSelectGradePopwindow.dismiss();
            }
            ivCydkJoinInTitle.setImageResource(R.mipmap.cydk_bottom);
            isShow = false;
        }
    }
}
