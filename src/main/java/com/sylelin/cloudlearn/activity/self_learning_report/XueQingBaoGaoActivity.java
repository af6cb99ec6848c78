/*
 * Shows a learning report screen for the current user, or for the child given by the "id" extra,
 * with a calendar, a list of one day's learning records and a line chart of accuracy. Picking a
 * date moves the accent mark to that date and fetches that day's records into the RecyclerView. On
 * creation the grade and subject lists are fetched. Tapping the selector text opens a fragment
 * over the content with those lists, and its callback fetches a report that is charted only when
 * it has more than one label. Two request maps are kept as fields and reused, and the back key
 * closes an open selector before it finishes the activity.
 */
package com.sylelin.cloudlearn.activity.self_learning_report;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.RecyclerXueXiGuiJiAdapter;
import com.sylelin.cloudlearn.apis.CeShiApiService;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.KeMuBean;
import com.sylelin.cloudlearn.beans.XueXiGuijiList;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.structure.CeShiKeMuListStructure;
import com.sylelin.cloudlearn.beans.structure.ReportListStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiGuijiListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.fragment.self.XueQingBaoGaoSelectFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View fields are filled by ButterKnife.bind in onCreate, so they are null before that call.
 */
public class XueQingBaoGaoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.rl_calendar_layout)
    CalendarLayout rlCalendar;
    @BindView(R.id.rcy_guiji)
    RecyclerView rcyGuiJi;
    @BindView(R.id.fl_xqbg_content)
    FrameLayout flXqbgContent;
    @BindView(R.id.select_bg)
    View selectBg;
    @BindView(R.id.tv_study_select)
    TextView tvStudySelect;
    @BindView(R.id.chart_point)
    LineChart chartPoint;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;


    /**
     * Date last given the accent mark. These start at zero, so the first selection also pushes a
     * white scheme for year 0, month 0, day 0 before marking the chosen day.
     */
    private int oldyear = 0;
    private int oldmonth = 0;
    private int oldday = 0;
    /**
     * Query map for the daily record request. It is reused, so each call overwrites both date keys
     * and adds or removes userId.
     */
    private Map<String, Object> MPbaogao = new HashMap<>();
    private RecyclerXueXiGuiJiAdapter recyclerXueXiGuiJiAdapter;
    private LineDataSet set1;
    /**
     * Both lists are replaced only when the subject request succeeds, so opening the selector
     * before that passes empty lists to the fragment.
     */
    private List<GradeBean> gradeBeanList = new ArrayList<>();
    private List<KeMuBean> modelsBeanList = new ArrayList<>();
    /**
     * Its back stack count tells onKeyDown whether the selector fragment is open.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Query map for the report request, reused like MPbaogao.
     */
    private Map<String, Object> Mapreport = new HashMap<>();
    private String mChildId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xue_qing_bao_gao);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Handles the back key without calling super, and returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // A count of zero means no selector is open. Otherwise the dim overlay is cleared and
            // the selector is popped.
            int count = fragmentManager.getBackStackEntryCount();
            if (count == 0) {
                finish();
                setActivityOutAnim();
            } else {
                selectBg.setBackgroundColor(getResources().getColor(R.color.transparent));
                fragmentManager.popBackStack();
            }
        }
        return false;
    }

    /**
     * Runs on the main thread, and clears the dim overlay only for KECHENGSELECTBG events whose
     * isBlack flag is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LessonSelectBackGroundEventMessage lessonSelectBackGroundEventMessageDialog) {
        if (lessonSelectBackGroundEventMessageDialog.getEventCode() == EventBusCode.KECHENGSELECTBG) {
            if (lessonSelectBackGroundEventMessageDialog.isBlack()) {
                selectBg.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        }
    }


    private void initView() {
        // When this is empty or absent, both request maps drop userId.
        mChildId = getIntent().getStringExtra("id");
        // The chart stays hidden and ignores touch until a report with more than one label
        // arrives. loadChart turns touch back on.
        chartPoint.setTouchEnabled(false);
        chartPoint.setVisibility(View.GONE);
        rlNodata.setVisibility(View.VISIBLE);
        rlCalendar.shrink();
        calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean isClick) {
                // Schemes passed to setSchemeDate. The list can hold a white scheme that clears
                // the old date and an accent scheme for the new one.
                List<Calendar> calendars = new ArrayList<>();
                int year = calendar.getYear();
                int month = calendar.getMonth();
                int day = calendar.getDay();
                // Example: moving from day 5 to day 6 of a month adds a white scheme for day 5, so
                // its accent is cleared. Picking the same day again skips this.
                if (oldday != day || oldmonth != month || oldyear != year) {
                    Calendar unSelectCalendar = hideSchemeCalendar(oldyear, oldmonth, oldday, getResources().getColor(R.color.color_white), "");
                    calendars.add(unSelectCalendar);
                }
                oldyear = year;
                oldmonth = month;
                oldday = day;
                // The first apply carries only the clearing scheme, or nothing. The list is then
                // applied again with the accent added, so it holds [white day 5, accent day 6].
                calendarView.setSchemeDate(calendars);
                calendarView.update();
                Calendar selectCalendarValue = getSchemeCalendar(year, month, day, getResources().getColor(R.color.colorAccent), "");
                calendars.add(selectCalendarValue);
                calendarView.setSchemeDate(calendars);
                // The selection background is transparent, so the accent scheme is what marks the
                // chosen day.
                calendarView.setSelectedColor(getResources().getColor(R.color.transparent), getResources().getColor(R.color.color_white), getResources().getColor(R.color.colorAccent));
                calendarView.update();


                // Fetches the records for the selected day only.
                initRecycleView(year, month, day);
            }
        });

        // Loads the grade and subject lists that loadSelectData later hands to the selector. A
        // response that is not successful leaves the current lists in place.
        retrofit.create(CeShiApiService.class)
                .getMyCeShiKeMu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CeShiKeMuListStructure>(this, false) {
                    @Override
                    public void onSuccess(CeShiKeMuListStructure gradeList) {
                        if (gradeList.getSuccess()) {
                            gradeBeanList = gradeList.getGrades();
                            modelsBeanList = gradeList.getSubjects();
                        }
                    }
                });
    }

    /**
     * Dims the screen behind the selector. The fragment is added over android.R.id.content and put
     * on the back stack, so onKeyDown sees a count of 1 and pops it.
     */
    private void loadSelectData() {
        selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
        XueQingBaoGaoSelectFragment lessonQuerySelectFragment = new XueQingBaoGaoSelectFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("grade", (Serializable) gradeBeanList);
        mBundle.putSerializable("models", (Serializable) modelsBeanList);
        lessonQuerySelectFragment.setArguments(mBundle);
        fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
        fragmentTransaction.add(android.R.id.content, lessonQuerySelectFragment, "xueqingbaogao");
        fragmentTransaction.addToBackStack("xueqingbaogao");
        fragmentTransaction.commit();

        // The callback is attached right after commit. Commit is scheduled rather than run at
        // once, so the callback is set before the fragment can use it.
        lessonQuerySelectFragment.setSelectCallBack(new XueQingBaoGaoSelectFragment.onSelectCallBack() {
            @Override
            public void callBack(String subId, String gradeId, String subName, String gradeName) {
                // A null subject id fetches nothing and leaves the selector label unchanged.
                if (subId != null) {
                    LoadReportData(subId, gradeId);
                    tvStudySelect.setText(subName + " " + gradeName);
                }
            }
        });
    }

    /**
     * Sends the chosen subject and grade ids, plus the child id when there is one, to the report
     * endpoint.
     */
    private void LoadReportData(String kemu, String nianji) {
        //学情报告提交信息
        Mapreport.put("subject", kemu);
        Mapreport.put("grade", nianji);
        if (TextUtils.isEmpty(mChildId)) {
            Mapreport.remove("userId");
        } else {
            Mapreport.put("userId", mChildId);
        }
        retrofit.create(LessonApiService.class)
                .getReportList(Mapreport)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReportListStructure>(this, false) {
                    @Override
                    public void onSuccess(ReportListStructure reportListStructure) {
                        if (reportListStructure.getSuccess()) {
                            // A chart needs at least two labels. Null, zero or one label shows the
                            // no-data view instead, for example a single label.
                            if (reportListStructure.getLabels() != null && 1 < reportListStructure.getLabels().size()) {
                                chartPoint.setVisibility(View.VISIBLE);
                                rlNodata.setVisibility(View.GONE);
                                loadChart(reportListStructure);
                            } else {
                                chartPoint.setVisibility(View.GONE);
                                rlNodata.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });
    }

    /**
     * Configures the chart, turns each "correct/total" string into a percentage entry and hands
     * the entries to setData.
     */
    private void loadChart(final ReportListStructure reportListStructure) {
        chartPoint.setDrawGridBackground(false);

        // no description text
        chartPoint.getDescription().setEnabled(false);
        // enable touch gestures
        chartPoint.setTouchEnabled(true);

        // enable scaling and dragging
        chartPoint.setDragEnabled(true);
        chartPoint.setPinchZoom(true);
        chartPoint.setScaleXEnabled(true);
        chartPoint.setScaleYEnabled(false);

        LimitLine limitLine = new LimitLine(10f, "标记");
        limitLine.setLineWidth(4f);
        limitLine.enableDashedLine(10f, 10f, 0f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine.setTextSize(10f);

        // The variable named leftAxis holds the X axis. A minimum of 0 and a granularity of 1 keep
        // each tick on an entry index.
        XAxis leftAxis = chartPoint.getXAxis();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        leftAxis.setDrawGridLines(false);

        XAxis xAxis = chartPoint.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The axis value is truncated to an index into labels. Entries sit at x = 0..values-1, so
        // labels need an item for each index drawn.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return reportListStructure.getLabels().get((int) value);
            }
        });

        // The Y axis is fixed to 0..100 because every value is a percentage.
        YAxis leftAxis2 = chartPoint.getAxisLeft();
        leftAxis2.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis2.setAxisMaximum(100f);
        leftAxis2.setAxisMinimum(0f);
        leftAxis2.setDrawGridLines(false);
        leftAxis2.enableGridDashedLine(10f, 10f, 0f);
        leftAxis2.setDrawZeroLine(false);

        // limit lines are drawn behind data (and not on top)
        leftAxis2.setDrawLimitLinesBehindData(true);

        chartPoint.getAxisRight().setEnabled(false);

        // Each value is split on "/" and computed as first / second * 100. Negatives are clamped
        // to 0 and the result is truncated, so "7/9" gives 77.77 and is plotted as 77. "0/0" gives
        // NaN, which passes the clamp and casts to 0.
        int count = reportListStructure.getValues().size();
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String xValues = reportListStructure.getValues().get(i);
            String[] splits = xValues.split("/");
            float val = (Float.valueOf(splits[0]) / Float.valueOf(splits[1])) * 100;
            if (0 > val) {
                val = 0;
            }
            values.add(new Entry(i, (int) val));
        }

        // Entry i is plotted at x = i, which matches the label index used by the formatter above.
        setData(values);

        chartPoint.animateY(1000);
        Legend l = chartPoint.getLegend();

        l.setForm(Legend.LegendForm.LINE);
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvStudySelect.setOnClickListener(this);
    }

    /**
     * Builds the date as year-month-day without zero padding, so month 3 and day 5 end in "-3-5".
     * The same value is used as start and end so that only one day is asked for.
     */
    private void initRecycleView(int year, int month, int day) {
        String currentTime = year + "-" + month + "-" + day;
        MPbaogao.put("startDate", currentTime);
        MPbaogao.put("endDate", currentTime);
        if (TextUtils.isEmpty(mChildId)) {
            MPbaogao.remove("userId");
        } else {
            MPbaogao.put("userId", mChildId);
        }
        retrofit.create(LessonApiService.class)
                .getXueXiGuiJiList(MPbaogao)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiGuijiListStructure>(this, false) {
                    @Override
                    public void onSuccess(XueXiGuijiListStructure xueXiGuijiListStructure) {
                        // Both branches pass the rows as returned, null or empty included, so the
                        // old list is always replaced. Only the no-data text differs.
                        if (xueXiGuijiListStructure.getSuccess()) {
                            if (xueXiGuijiListStructure.getRows() != null && xueXiGuijiListStructure.getRows().size() > 0) {
                                tvNoData.setVisibility(View.GONE);
                                loadData(xueXiGuijiListStructure.getRows());
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                                loadData(xueXiGuijiListStructure.getRows());
                            }
                        }

                    }
                });

    }

    /**
     * Builds a new adapter and layout manager on each call instead of updating the existing ones.
     */
    private void loadData(List<XueXiGuijiList> list) {
        recyclerXueXiGuiJiAdapter = new RecyclerXueXiGuiJiAdapter(XueQingBaoGaoActivity.this, list, 1, null);
        LinearLayoutManager manager = new LinearLayoutManager(XueQingBaoGaoActivity.this, LinearLayoutManager.VERTICAL, false);
        rcyGuiJi.setLayoutManager(manager);
        rcyGuiJi.setAdapter(recyclerXueXiGuiJiAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_study_select:
                loadSelectData();
                break;
            default:
                break;
        }
    }

    /**
     * Makes a scheme that marks a date with the given colour. The calendar view draws it only
     * after setSchemeDate and update.
     */
    @SuppressWarnings("SameParameterValue")
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Has the same body as getSchemeCalendar. Callers pass white here, so the scheme clears a
     * date's mark.
     */
    @SuppressWarnings("SameParameterValue")
    private Calendar hideSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * When the chart already has a dataset, only its values are swapped and the chart is notified,
     * so the styling from the first call is kept. Otherwise a styled "正确率" dataset is created and
     * set as the chart data.
     */
    public void setData(ArrayList<Entry> values) {
        if (chartPoint.getData() != null &&
                chartPoint.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chartPoint.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chartPoint.getData().notifyDataChanged();
            chartPoint.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "正确率");

            set1.enableDashedLine(10f, 5f, 0f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setColor(getResources().getColor(R.color.colorAccent));
            set1.setCircleColor(getResources().getColor(R.color.colorAccent));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            if (Utils.getSDKInt() >= 18) {
                set1.setFillColor(Color.YELLOW);
            } else {
                set1.setFillColor(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            chartPoint.setData(data);
        }
    }
}
