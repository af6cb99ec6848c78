/*
 * Shows a lesson's elegant-prose material as tabbed pages. onCreate injects the dependencies and
 * binds the views, then initView stores the id and appPath extras and requests the material on an
 * IO thread. On the main thread, a successful response goes to loadData. loadData turns each row
 * of order 1 or 2 into a titled ChineseWritingElegantproseFragment carrying the row's content and
 * voice, and hands fragments and titles to a TabViewPagerAdapter shown through the TabLayout.
 * Error code 1 goes to noLogin, and the back button and back key close the page.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.TabViewPagerAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseYouMeiWenDuan;
import com.sylelin.cloudlearn.beans.structure.ChineseYouMeiWenDuanStructure;
import com.sylelin.cloudlearn.component.ChineseWritingElegantproseActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseWritingElegantproseActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseWritingElegantproseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseWritingElegantproseActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    Retrofit injectedRetrofit;
    @Inject
    Context injectedContext;

    ChineseWritingElegantproseActivityComponent component;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.chinese_elegantprose_viewpage)
    ViewPager chineseElegantproseViewpage;
    @BindView(R.id.chinese_elegantprose_tab)
    TabLayout chineseElegantproseTab;
    /**
     * mId and appPath are set in initView before the request starts, so appPath is already in
     * place when loadData runs on the response.
     */
    private String mId;
    private String mVoice;
    private String appPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_writing_elegantprose);
        // Injection precedes binding here. Both complete before initView uses injectedRetrofit
        // and, once the response arrives, the pager and tab views.
        component = DaggerChineseWritingElegantproseActivityComponent.builder().appComponent(getAppComponent()).build();

        component.inject(this);
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    /**
     * 监听返回键实现页面切换
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event closes the page. Every key returns false, so the event is
        // reported as not consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        appPath = intent.getStringExtra("appPath");

        injectedRetrofit.create(LessonApiService.class)
                .getYouMeiWenDuan(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseYouMeiWenDuanStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseYouMeiWenDuanStructure youMeiWenDuanStructure) {
                        // Failure codes other than 1 are dropped, so no tabs are created.
                        if (youMeiWenDuanStructure.getSuccess()) {
                            loadData(youMeiWenDuanStructure.getRows());
                        } else if (youMeiWenDuanStructure.getErrorCode() == 1) {
                            noLogin(youMeiWenDuanStructure.getKill());
                        }
                    }
                });

    }

    private void loadData(List<ChineseYouMeiWenDuan> rows) {
        // Both lists are appended together for each accepted row, so the title at index i always
        // labels the fragment at index i.
        List<String> mTabsTitle = new ArrayList<>();
        List<Fragment> mFragmentList = new ArrayList<>();
        // Middle and high school paths label order 1 as 好句 and order 2 as 好段. Every other appPath
        // labels order 1 as 好词 and order 2 as 好句. appPath must not be null, because a switch on a
        // null String throws NullPointerException.
        switch (appPath) {
            case "MSCH_WRITING_ELEGANTPROSE":
            case "HSCH_WRITING_ELEGANTPROSE":
                // Tabs follow the order of rows, not getOrder. For example, rows with orders 2
                // then 1 on an MSCH path give tabs 好段 then 好句. Rows with any other order are
                // skipped, and an empty list yields a pager with no pages.
                for (ChineseYouMeiWenDuan bean : rows) {
                    if (bean.getOrder() == 1) {
                        mTabsTitle.add("好句");
                        ChineseWritingElegantproseFragment elegantproseFragment = new ChineseWritingElegantproseFragment();
                        // The fragment receives the row's text under "content" and its voice value
                        // under "voice" as its arguments.
                        Bundle bundle = new Bundle();
                        bundle.putString("content", bean.getNeirong());
                        bundle.putString("voice", bean.getVoice());
                        elegantproseFragment.setArguments(bundle);
                        mFragmentList.add(elegantproseFragment);
                    } else if (bean.getOrder() == 2) {
                        mTabsTitle.add("好段");
                        ChineseWritingElegantproseFragment elegantproseFragment = new ChineseWritingElegantproseFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("content", bean.getNeirong());
                        bundle.putString("voice", bean.getVoice());
                        elegantproseFragment.setArguments(bundle);
                        mFragmentList.add(elegantproseFragment);
                    }
                }

                break;
            default:
                // For example, a PSCH path with rows of orders 1, 3, 2 yields only the tabs 好词 and
                // 好句; the order-3 row adds nothing.
                for (ChineseYouMeiWenDuan bean : rows) {
                    if (bean.getOrder() == 1) {
                        mTabsTitle.add("好词");
                        ChineseWritingElegantproseFragment elegantproseFragment = new ChineseWritingElegantproseFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("content", bean.getNeirong());
                        bundle.putString("voice", bean.getVoice());
                        elegantproseFragment.setArguments(bundle);
                        mFragmentList.add(elegantproseFragment);
                    } else if (bean.getOrder() == 2) {
                        mTabsTitle.add("好句");
                        ChineseWritingElegantproseFragment elegantproseFragment = new ChineseWritingElegantproseFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("content", bean.getNeirong());
                        bundle.putString("voice", bean.getVoice());
                        elegantproseFragment.setArguments(bundle);
                        mFragmentList.add(elegantproseFragment);
                    }
                }
                break;
        }

        // The support fragment manager is needed because the pages are support-library fragments.
        TabViewPagerAdapter elegantproseAdapter = new TabViewPagerAdapter(getSupportFragmentManager(),
                mFragmentList, mTabsTitle);
        chineseElegantproseViewpage.setAdapter(elegantproseAdapter);
        // setupWithViewPager builds the tabs from the adapter already set on the pager and keeps
        // tab selection in step with page swipes, so the adapter must be set first.
        chineseElegantproseTab.setupWithViewPager(chineseElegantproseViewpage);
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, in setListener, and it closes the
        // page the same way the back key does.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

}
