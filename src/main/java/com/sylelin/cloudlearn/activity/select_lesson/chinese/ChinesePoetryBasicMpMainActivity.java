/*
 * Shows one required poem in five tabs: original text, notes, author, writing background and
 * appreciation. initView reads the "id" extra and starts two independent requests, one for the
 * notes and one for the poem. Their callbacks store the results in fields and call
 * showTabsWhenReady, which builds the tabs through loadData once the poem is in hand and the notes
 * request has ended. loadData gives each tab's fragment its content through an argument bundle, in
 * the same order as the titles. The back key and the back button finish with the exit animation.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.TabViewPagerAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseBiBeiShiCiZhuShiBean;
import com.sylelin.cloudlearn.beans.ChineseBiBeiShiGeBean;
import com.sylelin.cloudlearn.beans.structure.ChineseBiBeiShiCiZhuShiStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseBiBeiShiGeStructure;
import com.sylelin.cloudlearn.component.ChinesePoetryBasicMpMainActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChinesePoetryBasicMpMainActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChinesePoetryWebFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChinesePoetryZhengWenFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChinesePoetryZhuShiFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChinesePoetryBasicMpMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.chinese_poetry_tab)
    TabLayout chinesePoetryTab;
    @BindView(R.id.chinese_poetry_viewpage)
    ViewPager chinesePoetryViewpage;
    private String mId;
    private String mVoice;
    private String mZhuShiContent;
    /**
     * Starts as an empty list, so the notes tab receives an empty list rather than null if the
     * notes request fails.
     */
    private List<ChineseBiBeiShiCiZhuShiBean> zhushiList = new ArrayList<>();
    private String appPath;
    /**
     * Set true when the notes request ends, whether it succeeds, fails or errors. A failed notes
     * request therefore never blocks the tabs.
     */
    private boolean mZhuShiDone;
    /**
     * Non-null only after a successful poem response. Together with mZhuShiDone it decides when
     * showTabsWhenReady goes ahead.
     */
    private ChineseBiBeiShiGeBean mShiGe;

    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context appContext;
    ChinesePoetryBasicMpMainActivityComponent daggerComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_poetry_basic_mp_main);
        // Injection and view binding must both finish before initView, which uses apiRetrofit and,
        // through loadData, the tab and pager views.
        daggerComponent = DaggerChinesePoetryBasicMpMainActivityComponent.builder().appComponent(getAppComponent()).build();
        daggerComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press finishes the activity. The method returns false for every key.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {//按下事件监听
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK: {//返回
                    finish();
                    setActivityOutAnim();
                    break;
                }
            }
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        appPath = intent.getStringExtra("appPath");
        // The notes request and the poem request run independently, and nothing orders their
        // responses. The pages are built once the poem has arrived and the notes request has
        // finished.
        apiRetrofit.create(LessonApiService.class).
                getBiBeiShiGezhuShi(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseBiBeiShiCiZhuShiStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseBiBeiShiCiZhuShiStructure t) {
                        if (t.getSuccess()) {
                            // These values are read only when loadData builds the notes tab.
                            zhushiList = t.getRows();
                            mZhuShiContent = t.getZhushi();
                        } else {
                            if (t.getErrorCode() == 1) {
                                noLogin(t.getKill());
                            }
                        }
                        // The flag is set after either branch, including the noLogin case. The
                        // check then runs in case the poem arrived first.
                        mZhuShiDone = true;
                        showTabsWhenReady();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs after the base error handling, so the tabs can still appear,
                        // without notes, if the poem loads.
                        super.onError(e);
                        mZhuShiDone = true;
                        showTabsWhenReady();
                    }
                });
        apiRetrofit.create(LessonApiService.class).
                getBiBeiShiGe(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseBiBeiShiGeStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseBiBeiShiGeStructure t) {
                        if (t.getSuccess()) {
                            // mVoice is set before mShiGe, so it is already in place when
                            // showTabsWhenReady passes through to loadData.
                            mVoice = t.getVoice();
                            mShiGe = t.getRows();
                            // Only a successful poem response tries to show the tabs. If the notes
                            // are still pending, their callback builds the tabs later.
                            showTabsWhenReady();
                        } else {
                            if (t.getErrorCode() == 1) {
                                noLogin(t.getKill());
                            }
                        }
                    }
                });
    }


    private void showTabsWhenReady() {
        // Example: if the poem arrives first, mShiGe is set but mZhuShiDone is false, so nothing
        // happens. The later notes callback then finds both conditions true and builds the tabs.
        // When each request reports once, only the later of the two reaches loadData.
        if (mZhuShiDone && mShiGe != null) {
            loadData(mShiGe);
        }
    }

    private void loadData(ChineseBiBeiShiGeBean bean) {
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // The adapter pairs titles with fragments by index, so both lists keep this order: 0 text,
        // 1 notes, 2 author, 3 background, 4 appreciation.
        titleList.add("原文");
        titleList.add("注释");
        titleList.add("作者");
        titleList.add("写作背景");
        titleList.add("赏析");
        ChinesePoetryZhengWenFragment chinesePoetryZhengWenFragment = new ChinesePoetryZhengWenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", bean.getText());
        bundle.putString("timu", bean.getName());
        // The reading audio comes from the poem response itself, not from the bean.
        bundle.putString("langdu", mVoice);
        chinesePoetryZhengWenFragment.setArguments(bundle);
        fragments.add(chinesePoetryZhengWenFragment);
        ChinesePoetryZhuShiFragment chinesePoetryZhuShiFragment = new ChinesePoetryZhuShiFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("content", mZhuShiContent);
        // putSerializable takes a Serializable, hence the cast. The initial ArrayList meets it.
        bundle1.putSerializable("list", (Serializable) zhushiList);
        chinesePoetryZhuShiFragment.setArguments(bundle1);
        fragments.add(chinesePoetryZhuShiFragment);
        // The author, background and appreciation tabs use the same ChinesePoetryWebFragment and
        // differ only in the "content" string they get.
        ChinesePoetryWebFragment zuoZhe = new ChinesePoetryWebFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("content", bean.getZuoZhe());
        zuoZhe.setArguments(bundle2);
        fragments.add(zuoZhe);
        ChinesePoetryWebFragment beiJing = new ChinesePoetryWebFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("content", bean.getBeiJing());
        beiJing.setArguments(bundle3);
        fragments.add(beiJing);
        ChinesePoetryWebFragment shangXi = new ChinesePoetryWebFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("content", bean.getShangXi());
        shangXi.setArguments(bundle4);
        fragments.add(shangXi);
        TabViewPagerAdapter tabViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        chinesePoetryViewpage.setAdapter(tabViewPagerAdapter);
        // setupWithViewPager makes one tab per adapter page and labels each tab with the adapter's
        // page title.
        chinesePoetryTab.setupWithViewPager(chinesePoetryViewpage);
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so any other id does nothing.
        switch (v.getId()) {
            case R.id.back: {
                finish();
                setActivityOutAnim();
                break;
            }
            default: {
                break;
            }
        }
    }
}
