/*
 * Shows the study home screen: panels that depend on login state, shortcuts to learning
 * activities, and a line chart of per-item percentages for a chosen subject and grade. Each
 * onResume reads the login flag from the host NewMainActivity's shared preferences and swaps the
 * logged-in and logged-out panels. When logged in, it also fetches grade and subject lists into
 * fields. Tapping the select text pushes a XueQingBaoGaoSelectFragment built from those lists; its
 * callback calls LoadReportData, which either shows the no-data panel or feeds loadChart and
 * setData. The host must be a NewMainActivity, since every network and navigation call casts
 * getActivity() to it.
 */
package com.sylelin.cloudlearn.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.NewMainActivity;
import com.sylelin.cloudlearn.activity.ceshi.CeShiListActivity;
import com.sylelin.cloudlearn.activity.my_class.BanJiListActivity;
import com.sylelin.cloudlearn.activity.publish_course.GongKaiKeListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.XueXiJiHuaListActivity;
import com.sylelin.cloudlearn.activity.self_learning_report.XueQingBaoGaoActivity;
import com.sylelin.cloudlearn.apis.CeShiApiService;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.KeMuBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.structure.CeShiKeMuListStructure;
import com.sylelin.cloudlearn.beans.structure.ReportListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.fragment.self.XueQingBaoGaoSelectFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class StudyFragment extends Fragment implements View.OnClickListener{

    @BindView(R.id.v_title_anchor)
    View vTitleAnchor;
    @BindView(R.id.chart_point)
    LineChart chartPoint;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Collects report requests so onDestroyView can unsubscribe them once the view is gone.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private FragmentManager fragmentManager;
    @BindView(R.id.rl_xuexijihua)
    RelativeLayout rlXuexijihua;
    @BindView(R.id.rl_wodebanji)
    RelativeLayout rlWodebanji;
    @BindView(R.id.rl_wodegongkaike)
    RelativeLayout rlWodegongkaike;
    @BindView(R.id.rl_wodeceshi)
    RelativeLayout rlWodeceshi;
    @BindView(R.id.rl_xueqingbaogao)
    RelativeLayout rlXueqingbaogao;
    @BindView(R.id.rl_nologin)
    RelativeLayout rlNologin;
    @BindView(R.id.rl_nologin_bg)
    RelativeLayout rlNologinBg;
    @BindView(R.id.rl_login_bg)
    RelativeLayout rlLoginBg;
    /**
     * Refreshed on every onResume; while it is false, onClick sends every tap to the login screen.
     */
    private boolean isLogin;
    @BindView(R.id.tv_study_select)
    TextView tvStudySelect;
    @BindView(R.id.fl_study_content)
    FrameLayout flStudyContent;
    @BindView(R.id.select_bg)
    View selectBg;
    /**
     * These lists start empty and are replaced by the lists from the last successful grade/subject
     * request; loadSelectData passes whatever they hold at tap time.
     */
    private List<GradeBean> gradeBeanList = new ArrayList<>();
    private List<KeMuBean> modelsBeanList = new ArrayList<>();
    /**
     * Reused across report requests; each call overwrites the "subject" and "grade" keys instead
     * of building a fresh map.
     */
    private Map<String,Object> Mapreport = new HashMap<>();
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    /**
     * Registers for EventBus before inflating; the matching unregister is in onDestroyView, so the
     * pair spans one view lifetime.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        View v = inflater.inflate(R.layout.fragment_study,container,false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * initView and setListener run here rather than once at creation, so the login state and the
     * grade/subject lists are re-read every time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView();
        setListener();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting state: no chart is shown until a report with enough labels arrives.
        chartPoint.setVisibility(View.GONE);
        rlNodata.setVisibility(View.VISIBLE);
    }


    /**
     * Delivered on the main thread because it touches a view. Only an event with code
     * KECHENGSELECTBG and isBlack true clears the dim background that loadSelectData set; any
     * other event leaves it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LessonSelectBackGroundEventMessage eventMessage) {
        if (eventMessage.getEventCode() == EventBusCode.KECHENGSELECTBG) {
            if (eventMessage.isBlack()){
                selectBg.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        }
    }

    /**
     * Picks the panel set from the stored login flag and, when logged in, loads the grade and
     * subject lists that the selector needs.
     */
    private void initView(){
        //沉浸式状态栏的处理
        if (Constant.USER_SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vTitleAnchor.setVisibility(View.VISIBLE);
        } else {
            vTitleAnchor.setVisibility(View.GONE);
        }
        // Taken from the activity, so the selector fragment is added through the activity's
        // manager into this fragment's fl_study_content container.
        fragmentManager = getActivity().getSupportFragmentManager();
        SharedPreferences accout = ((NewMainActivity) getActivity()).getAppComponent().getSharedPreferences();
        // Only the exact string "true" counts as logged in; a missing key yields null and
        // therefore false.
        isLogin = "true".equals(accout.getString("isLoading", null));
        if(isLogin){
            rlNologinBg.setVisibility(View.GONE);
            rlLoginBg.setVisibility(View.VISIBLE);
            ((NewMainActivity) getActivity()).getAppComponent().getRetrofit()
                    .create(CeShiApiService.class)
                    .getMyCeShiKeMu()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<CeShiKeMuListStructure>(getActivity(),false) {
                        @Override
                        public void onSuccess(CeShiKeMuListStructure structure) {
                            // On failure the previous lists stay in place; error code 1 instead
                            // hands the kill value to the host's noLogin.
                            if (structure.getSuccess()){
                                gradeBeanList = structure.getGrades();
                                modelsBeanList = structure.getSubjects();
                            }else if (1 == structure.getErrorCode()) {
                                ((NewMainActivity) getActivity()).noLogin(structure.getKill());
                            }
                        }
                    });
        }else {
            rlNologinBg.setVisibility(View.VISIBLE);
            rlLoginBg.setVisibility(View.GONE);
        }
    }

    /**
     * Dims the area behind the selector, then adds the selector fragment on top of
     * fl_study_content with the same tag and back-stack name, so Back removes it again.
     */
    private void loadSelectData(){
        selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
        XueQingBaoGaoSelectFragment selectFragment = new XueQingBaoGaoSelectFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle b = new Bundle();
        b.putSerializable("grade", (Serializable) gradeBeanList);
        b.putSerializable("models", (Serializable) modelsBeanList);
        selectFragment.setArguments(b);
        transaction.setCustomAnimations(R.anim.activity_out_right_anim,R.anim.activity_out_left_anim);
        transaction.add(R.id.fl_study_content, selectFragment, "xueqingbaogao");
        transaction.addToBackStack("xueqingbaogao");
        transaction.commit();
        // A null oid is ignored. Otherwise the callback requests the report for that subject id
        // and grade id and shows subname and gradetext, joined by a space, as the selector label.
        selectFragment.setSelectCallBack(new XueQingBaoGaoSelectFragment.onSelectCallBack() {
            @Override
            public void callBack(String oid, String gradeid, String subname, String gradetext) {
                if (oid != null ){
                    LoadReportData(oid, gradeid);
                    tvStudySelect.setText(subname+" "+gradetext);
                }
            }
        });
    }

    /**
     * Sends subject and grade through Mapreport and keeps the subscription in mSubscriptions. On
     * success the chart is shown only when there are at least two labels; a null label list, or
     * one with zero or one label, shows the no-data panel instead.
     */
    private void LoadReportData(String subject,String grade){
        Mapreport.put("subject",subject);
        Mapreport.put("grade",grade);
        mSubscriptions.add(((NewMainActivity) getActivity()).getAppComponent().getRetrofit()
                .create(LessonApiService.class)
                .getReportList(Mapreport)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReportListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(ReportListStructure structure) {
                        if (structure.getSuccess()){
                            // Example: a label list of size 1 makes 1 >= 1 true and hides the
                            // chart, while size 2 plots two points.
                            if (structure.getLabels() == null || 1 >= structure.getLabels().size()){
                                chartPoint.setVisibility(View.GONE);
                                rlNodata.setVisibility(View.VISIBLE);
                            }else {
                                chartPoint.setVisibility(View.VISIBLE);
                                rlNodata.setVisibility(View.GONE);
                                loadChart(structure);
                            }
                        }else if (1 == structure.getErrorCode()) {
                            ((NewMainActivity) getActivity()).noLogin(structure.getKill());
                        }
                    }
                }));

    }

    /**
     * Configures the chart for horizontal-only zoom and drag, with the X axis labelled from the
     * report labels, a fixed 0–100 left axis and no right axis. It then turns each "a/b" value
     * string into a percentage point and hands the list to setData.
     */
    private void loadChart(final ReportListStructure structure){
        chartPoint.setDrawGridBackground(false);
        // no description text
        chartPoint.getDescription().setEnabled(false);
        // enable touch gestures
        chartPoint.setTouchEnabled(true);
        // enable scaling and dragging
        chartPoint.setDragEnabled(true);
        chartPoint.setPinchZoom(true);
        // x轴可缩放
        chartPoint.setScaleXEnabled(true);
        // y轴不可缩放
        chartPoint.setScaleYEnabled(false);

        LimitLine znx = new LimitLine(10f, "标记");
        znx.setLineWidth(4f);
        znx.enableDashedLine(10f, 10f, 0f);
        znx.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        znx.setTextSize(10f);

        XAxis xAxis = chartPoint.getXAxis();

        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1);

        // getXAxis returns the chart's single X axis, so this continues configuring the same
        // object as xAxis.
        XAxis xAxis1 = chartPoint.getXAxis();
        xAxis1.setDrawGridLines(false);
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Maps an X index to its label by truncating the float to an int. For example, 1.0 with
        // three labels returns the second label, while 3.0 is out of range and returns null.
        xAxis1.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < structure.getLabels().size()){
                    return structure.getLabels().get((int)value);
                }else {
                    return null;
                }
            }
        });

        YAxis leftAxis = chartPoint.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // The fixed 0..100 range matches the percentages built below, so the scale does not shift
        // between reports.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);
        chartPoint.getAxisRight().setEnabled(false);

        ArrayList<Entry> values = new ArrayList<>();
        int j = structure.getValues().size();
        // Each value string is split at "/" into numerator and denominator: "3/4" gives 3/4*100 =
        // 75, stored as Entry(i, 75). Point i lines up with label i through the formatter above.
        for (int i = 0; i < j; i++) {
            String[] errorData= structure.getValues().get(i).split("/");
            float val = Float.valueOf(errorData[0])/Float.valueOf(errorData[1])*100;
            // Negative results are clamped to 0; for example, "-1/4" gives -25, then 0.
            if(0 > val){
                val = 0;
            }
            // The int cast drops the fraction, so "2/3" (66.66…) is plotted as 66.
            values.add(new Entry(i, (int)val));
        }
        // create a dataset and give it a type
        setData(values);
        // Animates the points rising along Y over 1000 ms.
        chartPoint.animateY(1000);
        Legend legend = chartPoint.getLegend();
        legend.setForm(Legend.LegendForm.LINE);

    }

    /**
     * Wires all shortcut rows, the selector text and the login prompt to onClick, with this
     * fragment as the single listener.
     */
    private void setListener(){
        rlXuexijihua.setOnClickListener(this);
        tvStudySelect.setOnClickListener(this);
        rlWodebanji.setOnClickListener(this);
        rlWodegongkaike.setOnClickListener(this);
        rlWodeceshi.setOnClickListener(this);
        rlXueqingbaogao.setOnClickListener(this);
        rlNologin.setOnClickListener(this);
    }

    /**
     * When logged out, every tap on any view goes to the login screen via jumpLogin(0). When
     * logged in, each shortcut row starts its list activity and then asks the host to apply its
     * entry animation, and the selector text opens the subject/grade selector.
     */
    @Override
    public void onClick(View view) {
        if (isLogin){
            switch (view.getId()){
                case R.id.rl_xuexijihua:
                    startActivity(new Intent(getActivity(),XueXiJiHuaListActivity.class));
                    ((NewMainActivity) getActivity()).setActivityInAnim();
                    break;
                case R.id.rl_wodebanji:
                    startActivity(new Intent(getActivity(),BanJiListActivity.class));
                    ((NewMainActivity) getActivity()).setActivityInAnim();
                    break;
                case R.id.rl_wodegongkaike:
                    startActivity(new Intent(getActivity(),GongKaiKeListActivity.class));
                    ((NewMainActivity) getActivity()).setActivityInAnim();
                    break;
                case R.id.rl_wodeceshi:
                    startActivity(new Intent(getActivity(),CeShiListActivity.class));
                    ((NewMainActivity) getActivity()).setActivityInAnim();
                    break;
                case R.id.rl_xueqingbaogao:
                    startActivity(new Intent(getActivity(),XueQingBaoGaoActivity.class));
                    ((NewMainActivity) getActivity()).setActivityInAnim();
                    break;
                case R.id.tv_study_select:
                    loadSelectData();
                    break;
                case R.id.rl_nologin:
                    ((NewMainActivity) getActivity()).jumpLogin(0);
                    break;
            }
        }else {
            ((NewMainActivity) getActivity()).jumpLogin(0);
        }
    }

    /**
     * Holds the chart's only dataset after the first setData call.
     */
    private LineDataSet set1;
    /**
     * For the first report the chart has no data, so this builds and styles a single dataset and
     * attaches it. For later reports it swaps the values of dataset 0 in place and notifies both
     * the data and the chart, which keeps the styling and avoids stacking a second line.
     */
    public void setData(ArrayList<Entry> values) {
        if (chartPoint.getData() != null &&
                chartPoint.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet)chartPoint.getData().getDataSetByIndex(0);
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

            // The fill colour depends on API level 18 as reported by the chart library.
            if (Utils.getSDKInt() >= 18) {
                set1.setFillColor(Color.YELLOW);
            }else {
                set1.setFillColor(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            chartPoint.setData(data);
        }
    }

    /**
     * Unsubscribes pending report requests before unbinding, so a late response is not delivered
     * to views that unbind has nulled. It then ends the EventBus registration made in
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSubscriptions.clear();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
