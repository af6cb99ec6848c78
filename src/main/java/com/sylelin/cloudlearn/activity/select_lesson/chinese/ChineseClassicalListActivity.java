/*
 * Shows the list of classical Chinese reading texts for one lesson and opens the chosen text's
 * detail screen. onCreate injects the Retrofit and Context through a Dagger component and binds
 * the views with ButterKnife. initView then reads the "id" and "appPath" extras, sets the title
 * from appPath and requests the list. The response, delivered on the main thread, goes to
 * loadData, which builds the adapter and the item-click handler. appPath is kept in a field so
 * that item clicks can pass it on.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseWenYanWenList;
import com.sylelin.cloudlearn.beans.structure.ChineseWenYanWenListStructure;
import com.sylelin.cloudlearn.component.ChineseClassicalListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseClassicalListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseClassicalListActivity extends BaseActivity implements View.OnClickListener {


  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.tv_chinese_writing_title)
  TextView tvChineseWritingTitle;
  @BindView(R.id.lv_chinese_writing_skill)
  ListView lvChineseWritingSkill;
  @Inject
  Retrofit lessonRetrofit;
  @Inject
  Context activityContext;

  ChineseClassicalListActivityComponent component51;
  private String appPath;
  private CommonAdapter<ChineseWenYanWenList> commonAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chinese_writing_skills_list);
    // Injection comes before initView because initView calls lessonRetrofit; ButterKnife.bind also
    // comes before it because initView writes the title view.
    component51 = DaggerChineseClassicalListActivityComponent.builder().appComponent(
      getAppComponent()).build();
    component51.inject(this);
    ButterKnife.bind(this);
    initView();
    setListener();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back finishes with the exit animation, but the method returns false for every key, so the
    // event is reported as not handled even after finishing.
    if (event.getAction() == KeyEvent.ACTION_DOWN) {//按下
      if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
        finish();
        setActivityOutAnim();
      }
    }
    return false;
  }

  /**
   * 接受页面传参  加载listView数据
   */
  private void initView() {
    Intent intent = getIntent();
    String id = intent.getStringExtra("id");
    appPath = intent.getStringExtra("appPath");
    // Switching on a String throws NullPointerException if the appPath extra is absent, so callers
    // must supply it. An appPath matching none of the five cases leaves the title as the layout
    // set it.
    switch (appPath) {
      case "PSCH_READ_CLASSICALCH":
      case "MSCH_CLASSICAL_BASICS":
      case "HSCH_CLASSICAL_BASICS":
        tvChineseWritingTitle.setText("\u5fc5\u5907\u6587\u8a00\u6587\u9605\u8bfb");
        break;
      case "MSCH_CLASSICAL_READING":
      case "HSCH_CLASSICAL_READING":
        tvChineseWritingTitle.setText("\u6587\u8a00\u6587\u62d3\u5c55\u9605\u8bfb");
        break;
    }

    // The request runs on an io thread and its result arrives on the main thread, so onSuccess can
    // touch views directly.
    lessonRetrofit.create(LessonApiService.class).getWenYanWenList(id).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe
        (new BaseSubscriber<ChineseWenYanWenListStructure>(this, false) {
          @Override
          public void onSuccess(ChineseWenYanWenListStructure chineseWenYanWenListStructure) {
            if (chineseWenYanWenListStructure.getSuccess()) {
              loadData(chineseWenYanWenListStructure.getRows());
            } else if (chineseWenYanWenListStructure.getErrorCode() == 1) {
              noLogin(chineseWenYanWenListStructure.getKill());
            }
          }
        });
  }

  /**
   * Each call creates a new adapter, replacing any earlier one, and installs a fresh click
   * listener.
   */
  private void loadData(final List<ChineseWenYanWenList> rows) {
    commonAdapter = new CommonAdapter<ChineseWenYanWenList>(this, rows,
        R.layout.list_item_english_hearing_data) {
      @Override
      protected void bindView(int position, BaseViewHolder holder, ChineseWenYanWenList item) {
        // position + 1 puts a 1-based ordinal between the two fixed strings; for example, position
        // 2 shows the number 3.
        holder.setText(R.id.tv_english_hearing_title, "\u7b2c" + (position + 1) + "\u7bc7");
        holder.setText(R.id.tv_english_hearing_context, item.getBiaoti());
      }
    };
    lvChineseWritingSkill.setAdapter(commonAdapter);
    lvChineseWritingSkill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item through the current adapter rather than the captured rows parameter.
        ChineseWenYanWenList rows = commonAdapter.getItem(position);
        Intent intent = new Intent(ChineseClassicalListActivity.this,
            ChineseClassicalMainActivity.class);
        intent.putExtra("id", rows.getId());
        intent.putExtra("appPath", appPath);
        // Passes on whatever the header shows, so the detail screen gets the title chosen from
        // appPath.
        intent.putExtra("title", tvChineseWritingTitle.getText().toString());
        startActivity(intent);
      }
    });
  }

  private void setListener() {
    back.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        setActivityOutAnim();
        break;
    }
  }
}
