/*
 * Shows the character-history entries for one item as swipeable tabs. onCreate injects and binds,
 * then requests the entry list for the "id" extra. On success it sets the product name as the
 * title and builds one ChineseCMChineseHistoryFragment per entry, with each entry name rendered
 * from HTML to plain text for its tab title. An unsuccessful reply with error code 1 goes to
 * noLogin. The back key and the back button both finish the screen with the exit animation.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.TabViewPagerAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseHanZiLiShiList;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiLiShiListStructure;
import com.sylelin.cloudlearn.component.ChineseCMChineseHistoryActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMChineseHistoryActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseCMChineseHistoryFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 语文 汉字历史 分页展示页
 */

public class ChineseCMChineseHistoryActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.chinese_history_tab)
    TabLayout chineseHistoryTab;
    @BindView(R.id.chinese_history_viewpage)
    ViewPager chineseHistoryViewpage;
    @BindView(R.id.tv_chinese_cm_history_title)
    TextView tvChineseCmHistoryTitle;

    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context activityContext;

    ChineseCMChineseHistoryActivityComponent component33;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchinese_history);
        component33 = DaggerChineseCMChineseHistoryActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component33.inject(this);
        ButterKnife.bind(this);
        // initView must follow inject and bind, because it uses apiRetrofit and its callback
        // writes to the title view. Unlike the list screen, data is loaded once in onCreate rather
        // than on every resume.
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // No fragment back stack is kept here, so back always leaves the screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * 加载表格和数据
     */
    private void initView() {
        String mMileUuid = getIntent().getStringExtra("id");
        apiRetrofit.create(LessonApiService.class)
                .getHanZiLiShiList(mMileUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseHanZiLiShiListStructure>(this,false) {
                    @Override
                    public void onSuccess(ChineseHanZiLiShiListStructure chineseHanZiLiShiListStructure) {
                        if (chineseHanZiLiShiListStructure.getSuccess()) {
                            tvChineseCmHistoryTitle.setText(chineseHanZiLiShiListStructure.getProductName());
                            loadData(chineseHanZiLiShiListStructure.getRows());
                        } else {
                            // Any other failure is ignored, leaving the pager without an adapter.
                            if (chineseHanZiLiShiListStructure.getErrorCode() == 1) {
                                noLogin(chineseHanZiLiShiListStructure.getKill());
                            }
                        }
                    }
                });
    }
    private void loadData(List<ChineseHanZiLiShiList> chineseHanZiLiShiLists) {
        // Titles and fragments are built in two passes over the same list, so titleList index i
        // always names fragments index i. An empty list gives zero titles and zero fragments.
        List<String> titleList = new ArrayList<String>();
        for (ChineseHanZiLiShiList chineseHanZiLiShiList : chineseHanZiLiShiLists) {
            // fromHtml turns markup into styled text and toString keeps only the characters; for
            // example, <b>甲</b> becomes 甲.
            titleList.add(Html.fromHtml(chineseHanZiLiShiList.getName()).toString());
        }
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < chineseHanZiLiShiLists.size(); i++) {
            ChineseCMChineseHistoryFragment chineseCMChineseHistoryFragment = new ChineseCMChineseHistoryFragment();
            // Each fragment is given only its entry id, through setId.
            chineseCMChineseHistoryFragment.setId(chineseHanZiLiShiLists.get(i).getId());
            fragments.add(chineseCMChineseHistoryFragment);
        }
        TabViewPagerAdapter tabViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        chineseHistoryViewpage.setAdapter(tabViewPagerAdapter);
        // setupWithViewPager creates one tab per adapter page and labels each tab with that page's
        // title from the adapter.
        chineseHistoryTab.setupWithViewPager(chineseHistoryViewpage);
    }

    /**
     * 设置监听
     */
    private void setListener(){
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Same effect as the back key: finish with the exit animation.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            default:
                break;
        }
    }
}
