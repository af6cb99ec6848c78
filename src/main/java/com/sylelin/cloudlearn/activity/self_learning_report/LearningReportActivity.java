/*
 * Shows a learning-report screen with a radar chart filled with fixed values at start-up, two text
 * fields for a start and end date, and a query button. Tapping either date field rebuilds its
 * CustomDatePicker and shows it seeded with the field's current text, and the picker's callback
 * writes the chosen value back to that field. The query button runs initLineChartDeta, which
 * appends date and time beans to the two lists. The back button and the back key both finish the
 * screen with setActivityOutAnim.
 */
package com.sylelin.cloudlearn.activity.self_learning_report;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.LearningReportDateBean;
import com.sylelin.cloudlearn.beans.LearningReportTimeBean;
import com.sylelin.cloudlearn.common.view.CustomDatePicker;
import com.sylelin.cloudlearn.common.view.RadarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LearningReportActivity extends BaseActivity implements View.OnClickListener
{
	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.title_view)
	View titleView;
	@BindView(R.id.learning_report_start)
	TextView learningReportStart;
	@BindView(R.id.learning_report_end)
	TextView learningReportEnd;
	@BindView(R.id.tv_query)
	TextView tvQuery;
	@BindView(R.id.radarView)
	RadarView mChart;

	/**
	 * Both lists live as long as the activity and are filled side by side by initLineChartDeta, so
	 * entry i of each was created in the same step.
	 */
	List<LearningReportDateBean> dateBeans = new ArrayList<>();
	List<LearningReportTimeBean> timeBeans = new ArrayList<>();

	/**
	 * Both stay null until their date field is first tapped, and the null checks in the init
	 * methods rely on that to seed the field only once.
	 */
	private CustomDatePicker customDatePicker1, customDatePicker2;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_learning_report);
		ButterKnife.bind(this);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
		{
			titleView.setVisibility(View.GONE);
		}

		initview();
		setListener();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK)// KEYCODE_BACK表示按下的是返回键
		{
			finish();
			setActivityOutAnim();
		}
		return false;
	}

	private void initview()
	{
		initRadar();
	}
	private void setListener()
	{
		back.setOnClickListener(this);
		learningReportStart.setOnClickListener(this);
		learningReportEnd.setOnClickListener(this);
		tvQuery.setOnClickListener(this);
	}
	private void initRadar()
	{
		// The five titles match the five values added below in count and order, and every value
		// stays under the 5f passed to setMaxValue.
		String[] titles = new String[]{"商业模式", "核心壁垒", "团队结构", "运营管理",
				"盈利能力"};
		mChart.setTitles(titles);
		ArrayList<Float> data = new ArrayList<Float>();
		data.add(1.5f);
		data.add(4f);
		data.add(3.8f);
		data.add(2.2f);
		data.add(3f);
		mChart.setData(data);
		// 设置数据
		mChart.setMaxValue(5f);
		mChart.setValuePaintColor(Color.rgb(239, 83, 80));
		mChart.setStrokeWidth(3f);
		mChart.setMainPaintColor(Color.GRAY);
		mChart.setCircleRadius(1.0f);
		mChart.setTextPaintTextSize(28f);
		mChart.setInnerAlpha(166);
		mChart.setLableCount(6);
		mChart.setDrawLabels(false);
		mChart.setShowValueText(true);
		// invalidate asks the view to redraw, so the next draw uses the settings made above.
		mChart.invalidate();
	}



	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.back:
			finish();
			setActivityOutAnim();
			break;
		case R.id.tv_query:
			initLineChartDeta();
			break;
		case R.id.learning_report_start:
			initStartDatePicker();
			// initStartDatePicker sets this field to today's date only on the first tap, so
			// show() receives an earlier pick when there is one.
			customDatePicker1.show(learningReportStart.getText().toString());
			break;
		case R.id.learning_report_end:
			initEndDatePicker();
			customDatePicker2.show(learningReportEnd.getText().toString());
			break;
		}
	}

	/**
	 * Each call creates eight new date beans and eight new time beans and appends them, which
	 * keeps the two lists the same length.
	 */
	private void initLineChartDeta()
	{
		LearningReportDateBean dateBean1 = new LearningReportDateBean();
		LearningReportDateBean dateBean2 = new LearningReportDateBean();
		LearningReportDateBean dateBean3 = new LearningReportDateBean();
		LearningReportDateBean dateBean4 = new LearningReportDateBean();
		LearningReportDateBean dateBean5 = new LearningReportDateBean();
		LearningReportDateBean dateBean6 = new LearningReportDateBean();
		LearningReportDateBean dateBean7 = new LearningReportDateBean();
		LearningReportDateBean dateBean8 = new LearningReportDateBean();
		dateBean1.setmDate("2017-1");
		dateBean2.setmDate("2017-2");
		dateBean3.setmDate("2017-3");
		dateBean4.setmDate("2017-4");
		dateBean5.setmDate("2017-5");
		dateBean6.setmDate("2017-6");
		dateBean7.setmDate("2017-7");
		dateBean8.setmDate("2017-8");
		dateBeans.add(dateBean1);
		dateBeans.add(dateBean2);
		dateBeans.add(dateBean3);
		dateBeans.add(dateBean4);
		dateBeans.add(dateBean5);
		dateBeans.add(dateBean6);
		dateBeans.add(dateBean7);
		dateBeans.add(dateBean8);
		LearningReportTimeBean timeBean1 = new LearningReportTimeBean();
		LearningReportTimeBean timeBean2 = new LearningReportTimeBean();
		LearningReportTimeBean timeBean3 = new LearningReportTimeBean();
		LearningReportTimeBean timeBean4 = new LearningReportTimeBean();
		LearningReportTimeBean timeBean5 = new LearningReportTimeBean();
		LearningReportTimeBean timeBean6 = new LearningReportTimeBean();
		LearningReportTimeBean timeBean7 = new LearningReportTimeBean();
		LearningReportTimeBean timeBean8 = new LearningReportTimeBean();
		// Time values run from 10 to 90 and pair by position with the date strings above; for
		// example, the second date bean and timeBean2 (80) are both added second.
		timeBean1.setmTime(10);
		timeBean2.setmTime(80);
		timeBean3.setmTime(60);
		timeBean4.setmTime(20);
		timeBean5.setmTime(70);
		timeBean6.setmTime(90);
		timeBean7.setmTime(30);
		timeBean8.setmTime(50);
		timeBeans.add(timeBean1);
		timeBeans.add(timeBean2);
		timeBeans.add(timeBean3);
		timeBeans.add(timeBean4);
		timeBeans.add(timeBean5);
		timeBeans.add(timeBean6);
		timeBeans.add(timeBean7);
		timeBeans.add(timeBean8);
		for (LearningReportDateBean dateBean:dateBeans)
		{

			
		}
		for (LearningReportTimeBean timeBean:timeBeans)
		{
			
		}
	}


	private void initStartDatePicker()
	{
		// The pattern puts a single space between date and time, so split(" ")[0] gives the
		// yyyy-MM-dd part.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		String now = sdf.format(new Date());
		// The field gets today's date only on the first tap; later taps keep whatever the last
		// pick wrote.
		if (customDatePicker1 == null)
		{
			learningReportStart.setText(now.split(" ")[0]);
		}
		// 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
		customDatePicker1 = new CustomDatePicker(this, "起始时间", new CustomDatePicker.ResultHandler() {
			@Override
			public void handle(String time)
			{ // 回调接口，获得选中的时间
				// The start field keeps only the date: the callback value is cut at its first
				// space and the part before it is stored.
				learningReportStart.setText(time.split(" ")[0]);
			}
		}, "2010-01-01 00:00", now); // 初始化日期格式请用：yyyy-MM-dd HH:mm
		customDatePicker1.showSpecificTime(false); // 不显示时和分
		customDatePicker1.setIsLoop(false); // 不允许循环滚动

	}
	private void initEndDatePicker()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		String now = sdf.format(new Date());
		if (customDatePicker2 == null)
		{
			// Unlike the start field, the end field is seeded with the full date-and-time string,
			// not only the date part.
			learningReportEnd.setText(now);
		}
		// 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
		customDatePicker2 = new CustomDatePicker(this, "截止时间", new CustomDatePicker.ResultHandler() {
			@Override
			public void handle(String time)
			{ // 回调接口，获得选中的时间
				// The end picker's result is stored as received, without the split the start
				// handler does.
				learningReportEnd.setText(time);
			}
		}, "2010-01-01 00:00", now); // 初始化日期格式请用：yyyy-MM-dd HH:mm
		customDatePicker2.showSpecificTime(false); // 不显示时和分
		customDatePicker2.setIsLoop(false); // 不允许循环滚动
	}
}
