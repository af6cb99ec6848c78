/*
 * Shows one poem as a set of tabbed pages. initView reads the "id" and "appPath" extras and sends
 * two requests for that id, one for the notes and one for the poem. Each request runs on an IO
 * thread, and its reply arrives on the main thread. The fields mZhuShiLoaded and mRows record
 * which replies have come. Whichever callback finds both present calls loadData. loadData picks a
 * tab layout by appPath, wraps each section in a fragment whose content travels in an arguments
 * Bundle, and hands the fragments and titles to a TabViewPagerAdapter tied to the TabLayout.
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
import com.sylelin.cloudlearn.beans.ChineseBiBeiShiCiBean;
import com.sylelin.cloudlearn.beans.ChineseBiBeiShiCiZhuShiBean;
import com.sylelin.cloudlearn.beans.structure.ChineseBiBeiShiCiStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseBiBeiShiCiZhuShiStructure;
import com.sylelin.cloudlearn.component.ChinesePoetryBasicsMainActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChinesePoetryBasicsMainActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseBiBeiPoetryTuoZhanFragment;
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

public class ChinesePoetryBasicsMainActivity extends BaseActivity implements View.OnClickListener {
    ChinesePoetryBasicsMainActivityComponent injectComponent;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.chinese_poetry_tab)
    TabLayout chinesePoetryTab;
    @BindView(R.id.chinese_poetry_viewpage)
    ViewPager chinesePoetryViewpage;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context activityContext;
    /**
     * mId is sent with both requests and also handed to the extension tab.
     */
    private String mId;
    /**
     * mId starts as an empty list, so if the notes request fails or errors the notes tab still
     * gets a list.
     */
    private List<ChineseBiBeiShiCiZhuShiBean> zhushiList = new ArrayList<>();
    /**
     * mVoice holds the reading audio value from the poem reply. It is passed to the text tab as
     * "langdu".
     */
    private String mVoice;
    private String appPath;
    /**
     * mZhuShiContent stays null unless the notes reply succeeds. The notes tab then gets a null
     * "content".
     */
    private String mZhuShiContent;
    /**
     * A non-null mRows means the poem reply succeeded. The notes callback checks this before
     * building the page.
     */
    private ChineseBiBeiShiCiBean mRows;
    /**
     * mZhuShiLoaded is set once the notes request ends in success, failure or error. If the notes
     * reply comes first, the flag is true but mRows is null, so nothing happens until the poem
     * callback sees the flag and calls loadData. If the poem comes first, the flag is false, so it
     * waits, and the notes callback then sees mRows and calls loadData. Both callbacks run on the
     * main thread, so these checks never interleave.
     */
    private boolean mZhuShiLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_poetry_main_basics);
        injectComponent = DaggerChinesePoetryBasicsMainActivityComponent.builder().appComponent(getAppComponent()).build();
        injectComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        appPath = intent.getStringExtra("appPath");
        // The two requests below run independently. loadData runs once both the notes and the
        // poem responses have arrived, whichever comes last.
        retrofitClient.create(LessonApiService.class).getBiBeiShiCizhuShi(mId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseBiBeiShiCiZhuShiStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseBiBeiShiCiZhuShiStructure data) {
                        // Error code 1 goes to noLogin. Any other failure keeps the previous notes
                        // values.
                        if (data.getSuccess()) {
                            zhushiList = data.getRows();
                            mZhuShiContent = data.getZhushi();
                        }else if (data.getErrorCode() == 1){
                            noLogin(data.getKill());
                        }
                        // The flag is set even on a failed reply, so a bad notes reply cannot stop
                        // the poem from showing.
                        mZhuShiLoaded = true;
                        if (mRows != null) {
                            loadData(mRows);
                        }

                    }

                    // A transport error is routed through the base handler first. It then takes
                    // the same handoff as a reply, so the page still builds with whatever notes
                    // values are present.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mZhuShiLoaded = true;
                        if (mRows != null) {
                            loadData(mRows);
                        }
                    }
                });
        retrofitClient.create(LessonApiService.class).getBiBeiShiCi(mId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseBiBeiShiCiStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseBiBeiShiCiStructure data) {
                        if (data.getSuccess()) {
                            mVoice = data.getLangdu();
                            // A failed poem reply never sets mRows, so neither callback reaches
                            // loadData and no tabs appear.
                            mRows = data.getRows();
                            if (mZhuShiLoaded) {
                                loadData(mRows);
                            }
                        }else if (data.getErrorCode() == 1){
                            noLogin(data.getKill());
                        }

                    }


                });
    }

    private void loadData(ChineseBiBeiShiCiBean rows) {
        List<String> titles = new ArrayList<>();
        List<Fragment> datas = new ArrayList<>();
        // titles and datas are appended in the same order, so entry i of each describes the same
        // tab. A new tab must be added to both at the same place. An appPath matching neither case
        // leaves both lists empty, and the pager gets no pages.
        switch (appPath) {
            case "PSCH_POETRY_ESSENTIAL":
                titles.add("正文");
                titles.add("译文");
                titles.add("注释");
                titles.add("拼音");
                titles.add("赏析");
                titles.add("拓展");
                // The text tab is the only one that gets the title and reading audio besides the
                // body text.
                ChinesePoetryZhengWenFragment chinesePoetryZhengWenFragment = new ChinesePoetryZhengWenFragment();
                Bundle bundleZhengWen = new Bundle();
                bundleZhengWen.putString("content", rows.getZhengWen());
                bundleZhengWen.putString("timu", rows.getTiMu());
                bundleZhengWen.putString("langdu", mVoice);
                chinesePoetryZhengWenFragment.setArguments(bundleZhengWen);
                datas.add(chinesePoetryZhengWenFragment);
                // ChinesePoetryWebFragment takes only a "content" string. It is reused for the
                // translation, pinyin and appreciation tabs.
                ChinesePoetryWebFragment chinesePoetryWebFragment = new ChinesePoetryWebFragment();
                Bundle bundleYiWen = new Bundle();
                bundleYiWen.putString("content", rows.getYiWen());
                chinesePoetryWebFragment.setArguments(bundleYiWen);
                datas.add(chinesePoetryWebFragment);
                ChinesePoetryZhuShiFragment chinesePoetryZhuShiFragment = new ChinesePoetryZhuShiFragment();
                Bundle bundleZhuShi = new Bundle();
                bundleZhuShi.putString("content",mZhuShiContent);
                // The cast requires the notes list object to implement Serializable. The initial
                // ArrayList does.
                bundleZhuShi.putSerializable("list", (Serializable) zhushiList);
                chinesePoetryZhuShiFragment.setArguments(bundleZhuShi);
                datas.add(chinesePoetryZhuShiFragment);
                ChinesePoetryWebFragment chinesePoetryWebFragmentPinYin = new ChinesePoetryWebFragment();
                Bundle bundlePinYin = new Bundle();
                bundlePinYin.putString("content", rows.getPinYin());
                chinesePoetryWebFragmentPinYin.setArguments(bundlePinYin);
                datas.add(chinesePoetryWebFragmentPinYin);
                ChinesePoetryWebFragment chinesePoetryWebFragmentShangXi = new ChinesePoetryWebFragment();
                Bundle bundleShangXi = new Bundle();
                bundleShangXi.putString("content", rows.getShangXi());
                chinesePoetryWebFragmentShangXi.setArguments(bundleShangXi);
                datas.add(chinesePoetryWebFragmentShangXi);
                // The extension tab receives the poem id and appPath rather than any fetched
                // content.
                ChineseBiBeiPoetryTuoZhanFragment chineseBiBeiPoetryTuoZhanFragment = new ChineseBiBeiPoetryTuoZhanFragment();
                Bundle bundleTuoZhan = new Bundle();
                bundleTuoZhan.putString("id",mId);
                bundleTuoZhan.putString("appPath",appPath);
                chineseBiBeiPoetryTuoZhanFragment.setArguments(bundleTuoZhan);
                datas.add(chineseBiBeiPoetryTuoZhanFragment);
                break;
            // Middle- and high-school paths share one eight-tab layout. In it, translation comes
            // after notes, while in the essential layout it comes right after the text.
            case "MSCH_POETRY_BASICS":
            case "HSCH_POETRY_BASICS":
                titles.add("原文");
                titles.add("作者介绍");
                titles.add("创作背景");
                titles.add("注释");
                titles.add("译文");
                titles.add("赏析");
                titles.add("常考知识点");
                titles.add("拓展");
                ChinesePoetryZhengWenFragment chinesePoetryZhengWenFragment1 = new ChinesePoetryZhengWenFragment();
                Bundle bundleZhengWen1 = new Bundle();
                bundleZhengWen1.putString("content", rows.getZhengWen());
                bundleZhengWen1.putString("langdu", mVoice);
                bundleZhengWen1.putString("timu", rows.getTiMu());
                chinesePoetryZhengWenFragment1.setArguments(bundleZhengWen1);
                datas.add(chinesePoetryZhengWenFragment1);
                // Author introduction and creation background each get their own web page here.
                ChinesePoetryWebFragment chinesePoetryWebFragmentJianJie = new ChinesePoetryWebFragment();
                Bundle bundleJianJie = new Bundle();
                bundleJianJie.putString("content", rows.getJianJie());
                chinesePoetryWebFragmentJianJie.setArguments(bundleJianJie);
                datas.add(chinesePoetryWebFragmentJianJie);
                ChinesePoetryWebFragment chinesePoetryWebFragmentBeiJing = new ChinesePoetryWebFragment();
                Bundle bundleBeiJing = new Bundle();
                bundleBeiJing.putString("content", rows.getBeiJing());
                chinesePoetryWebFragmentBeiJing.setArguments(bundleBeiJing);
                datas.add(chinesePoetryWebFragmentBeiJing);
                ChinesePoetryZhuShiFragment chinesePoetryZhuShiFragment1 = new ChinesePoetryZhuShiFragment();
                Bundle bundleZhuShi1 = new Bundle();
                bundleZhuShi1.putString("content",mZhuShiContent);
                bundleZhuShi1.putSerializable("list", (Serializable) zhushiList);
                chinesePoetryZhuShiFragment1.setArguments(bundleZhuShi1);
                datas.add(chinesePoetryZhuShiFragment1);

                ChinesePoetryWebFragment chinesePoetryWebFragmentYiWen = new ChinesePoetryWebFragment();
                Bundle bundleYiWen1 = new Bundle();
                bundleYiWen1.putString("content", rows.getYiWen());
                chinesePoetryWebFragmentYiWen.setArguments(bundleYiWen1);
                datas.add(chinesePoetryWebFragmentYiWen);
                ChinesePoetryWebFragment chinesePoetryWebFragmentShangXi1 = new ChinesePoetryWebFragment();
                Bundle bundleShangXi1 = new Bundle();
                bundleShangXi1.putString("content", rows.getShangXi());
                chinesePoetryWebFragmentShangXi1.setArguments(bundleShangXi1);
                datas.add(chinesePoetryWebFragmentShangXi1);
                ChinesePoetryWebFragment chinesePoetryWebFragmentChangKaoZhiShi = new ChinesePoetryWebFragment();
                Bundle bundleChangKaoZhiShi = new Bundle();
                bundleChangKaoZhiShi.putString("content", rows.getChangKaoZhiShi());
                chinesePoetryWebFragmentChangKaoZhiShi.setArguments(bundleChangKaoZhiShi);
                datas.add(chinesePoetryWebFragmentChangKaoZhiShi);
                ChineseBiBeiPoetryTuoZhanFragment chineseBiBeiPoetryTuoZhanFragment1 = new ChineseBiBeiPoetryTuoZhanFragment();
                Bundle bundleTuoZhan1 = new Bundle();
                bundleTuoZhan1.putString("id",mId);
                bundleTuoZhan1.putString("appPath",appPath);
                chineseBiBeiPoetryTuoZhanFragment1.setArguments(bundleTuoZhan1);
                datas.add(chineseBiBeiPoetryTuoZhanFragment1);
                break;

        }
        // The adapter is built with the support fragment manager. setupWithViewPager comes after
        // setAdapter so the TabLayout can create its tabs from the adapter's pages.
        TabViewPagerAdapter tabViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), datas, titles);
        chinesePoetryViewpage.setAdapter(tabViewPagerAdapter);
        chinesePoetryTab.setupWithViewPager(chinesePoetryViewpage);
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    /**
     * The back button matches the back key: finish, then the exit animation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
