/*
 * Shows one poem as a set of swipeable tab pages, chosen by the "id" and "appPath" intent extras.
 * initView starts two independent requests whose callbacks run on the main thread and store their
 * results in shared fields. Each callback then calls showTabsWhenReady, which builds the pages
 * only once the ZhuShi request has ended in any way and the poem request has succeeded with a
 * non-null poem. loadData turns those fields into fragments with argument bundles and gives them,
 * with their titles, to a TabViewPagerAdapter. Injection must run before initView, because
 * initView uses retrofit at once.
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
import com.sylelin.cloudlearn.beans.ChineseTuoZhanShiCi;
import com.sylelin.cloudlearn.beans.structure.ChineseBiBeiShiCiZhuShiStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseTuoZhanShiCiStructure;
import com.sylelin.cloudlearn.component.ChinesePoetryReadingMainActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChinesePoetryReadingMainActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChinesePoetryWebFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChinesePoetryZhengWenFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChinesePoetryZhuShiFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseTuoZhanPoetryTuoZhanFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Both the back image and the hardware back key finish the screen with the exit animation.
 */
public class ChinesePoetryReadingMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.chinese_poetry_tab)
    TabLayout chinesePoetryTab;
    @BindView(R.id.chinese_poetry_viewpage)
    ViewPager chinesePoetryViewpage;
    /**
     * From the "id" extra; it is sent with both requests and passed on unchanged as the TuoZhan
     * fragment's own "id" argument.
     */
    private String mId;
    /**
     * This class declares its own retrofit and context fields, which hide the same-named
     * BaseActivity fields; component60.inject fills both sets.
     */
    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    ChinesePoetryReadingMainActivityComponent component60;
    /**
     * Set from the poem response and handed to the ZhengWen page under the key "langdu".
     */
    private String mVoice;
    /**
     * Stays null unless the ZhuShi request succeeds, and is passed to the ZhuShi page as is.
     */
    private String mZhuShiContent;
    /**
     * Starts as an empty ArrayList, so a failed ZhuShi request still leaves a list to put in the
     * bundle; a successful response replaces it with getRows().
     */
    private List<ChineseBiBeiShiCiZhuShiBean> zhushiList=new ArrayList<>();
    /**
     * Selects which tab set loadData builds.
     */
    private String appPath;
    /**
     * Becomes true after the ZhuShi request ends with success, with failure or with an error, so
     * that request cannot hold back the pages.
     */
    private boolean mZhuShiDone;
    /**
     * A non-null value means the poem has arrived; together with mZhuShiDone it gates loadData.
     */
    private ChineseTuoZhanShiCi mShiCi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_poetry_reading_main);
        // The component is built and injected before binding and initView, because initView calls
        // retrofit straight away.
        component60 = DaggerChinesePoetryReadingMainActivityComponent.builder().appComponent(getAppComponent()).build();
        component60.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();

    }

    /**
     * Acts only on the key-down of the back key, and returns false for every key, so the event is
     * reported as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN){
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    /**
     * The two requests run in parallel, and their responses may arrive in either order, so both
     * callbacks go through the same readiness check.
     */
    private void initView() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        appPath = intent.getStringExtra("appPath");

        // This request fills only zhushiList and mZhuShiContent, then builds the pages if the
        // poem has already arrived. Error code 1 goes to noLogin with the kill value; any other
        // failure is ignored.
        retrofit.create(LessonApiService.class).getTuoZhanShiCizhuShi(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseBiBeiShiCiZhuShiStructure>(this,false) {

                    @Override
                    public void onSuccess(ChineseBiBeiShiCiZhuShiStructure shiCiZhuShiStructure) {
                        if (shiCiZhuShiStructure.getSuccess()) {
                            zhushiList = shiCiZhuShiStructure.getRows();
                            mZhuShiContent = shiCiZhuShiStructure.getZhushi();
                        } else {
                            if (shiCiZhuShiStructure.getErrorCode()==1){
                                noLogin(shiCiZhuShiStructure.getKill());
                            }
                        }
                        // The flag is set after both branches, so the pages still build from the
                        // poem, with the empty default list and null content if this response was
                        // unsuccessful.
                        mZhuShiDone = true;
                        showTabsWhenReady();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calls super first so BaseSubscriber deals with the error, then marks
                        // this request as finished, as onSuccess does.
                        super.onError(e);
                        mZhuShiDone = true;
                        showTabsWhenReady();
                    }
                });

        //拓展诗词原文的获取
        retrofit.create(LessonApiService.class).getKuoZhanShiCi(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseTuoZhanShiCiStructure>(this,false) {

                    @Override
                    public void onSuccess(ChineseTuoZhanShiCiStructure shiCiStructure) {
                        // Unlike the ZhuShi callback, an unsuccessful response leaves mShiCi null,
                        // so a later readiness check from the other request does not build the
                        // pages.
                        if (shiCiStructure.getSuccess()) {
                            mVoice=shiCiStructure.getVoice();
                            mShiCi = shiCiStructure.getRows();
                            showTabsWhenReady();
                        } else {
                            if (shiCiStructure.getErrorCode()==1){
                                noLogin(shiCiStructure.getKill());
                            }
                        }
                    }
                });

    }

    /**
     * Whichever callback arrives second triggers the build: if the poem comes first, mZhuShiDone
     * is still false and nothing happens; when the ZhuShi request then ends, it sets the flag,
     * calls this method and loadData runs once.
     */
    private void showTabsWhenReady() {
        if (mZhuShiDone && mShiCi != null) {
            loadData(mShiCi);
        }
    }

    /**
     * mTitles and mData are parallel lists: title i labels fragment i, so the order of adds must
     * match in each case. Any appPath other than the three listed leaves both lists empty, and the
     * adapter gets no pages.
     */
    private void loadData(ChineseTuoZhanShiCi rows) {
        List<String> mTitles = new ArrayList<>();
        List<Fragment> mData = new ArrayList<>();
        ChinesePoetryZhengWenFragment zhengWenFragment;
        Bundle biaoZhuBundle;
        ChineseTuoZhanPoetryTuoZhanFragment tuoZhanFragment;
        Bundle tuoZhanBundle;
        ChinesePoetryWebFragment shangXiFragment;
        switch (appPath) {
            // The two MSCH and HSCH paths share five pages: ZhengWen, ZhuShi, YiWen, TuoZhan and
            // ShangXi, in the order of the five titles.
            case "MSCH_POETRY_READING":
            case "HSCH_POETRY_READING":
                mTitles.add("原文");
                mTitles.add("注释");
                mTitles.add("译文");
                mTitles.add("拓展");
                mTitles.add("赏析");

                zhengWenFragment= new ChinesePoetryZhengWenFragment();
                biaoZhuBundle= new Bundle();
                // The ZhengWen page gets the poem text, the voice and the poem name under the keys
                // "content", "langdu" and "timu".
                biaoZhuBundle.putString("content",rows.getText());
                biaoZhuBundle.putString("langdu", mVoice);
                biaoZhuBundle.putString("timu", rows.getName());
                zhengWenFragment.setArguments(biaoZhuBundle);
                mData.add(zhengWenFragment);

                ChinesePoetryZhuShiFragment zhuShiFragment = new ChinesePoetryZhuShiFragment();
                Bundle zhuShiBundle = new Bundle();
                zhuShiBundle.putString("content",mZhuShiContent);
                // The list goes into the bundle as a Serializable through a cast. The default
                // ArrayList in zhushiList is Serializable.
                zhuShiBundle.putSerializable("list", (Serializable) zhushiList);
                zhuShiFragment.setArguments(zhuShiBundle);
                mData.add(zhuShiFragment);

                // YiWen, ShangXi and PinYin all use ChinesePoetryWebFragment and differ only in
                // the "content" string they get.
                ChinesePoetryWebFragment yiWenFragment = new ChinesePoetryWebFragment();
                Bundle yiWenBundle = new Bundle();
                yiWenBundle.putString("content",rows.getYiWen());
                yiWenFragment.setArguments(yiWenBundle);
                mData.add(yiWenFragment);

                tuoZhanFragment= new ChineseTuoZhanPoetryTuoZhanFragment();
                tuoZhanBundle= new Bundle();
                // The TuoZhan page gets the id and appPath rather than the loaded poem, not any of
                // the fetched data.
                tuoZhanBundle.putString("id",mId);
                tuoZhanBundle.putString("appPath",appPath);
                tuoZhanFragment.setArguments(tuoZhanBundle);
                mData.add(tuoZhanFragment);

                shangXiFragment= new ChinesePoetryWebFragment();
                Bundle shangxiBundle= new Bundle();
                shangxiBundle.putString("content",rows.getShangXi());
                shangXiFragment.setArguments(shangxiBundle);
                mData.add(shangXiFragment);

                break;
            // Six pages in a different order: ZhengWen, YiWen, ZhuShi, PinYin, ShangXi and
            // TuoZhan, which adds a PinYin page.
            case "PSCH_POETRY_APPRECIATE":
                mTitles.add("正文");
                mTitles.add("译文");
                mTitles.add("注释");
                mTitles.add("拼音");
                mTitles.add("赏析");
                mTitles.add("拓展");

                zhengWenFragment= new ChinesePoetryZhengWenFragment();
                biaoZhuBundle= new Bundle();
                biaoZhuBundle.putString("content",rows.getText());
                biaoZhuBundle.putString("timu", rows.getName());
                biaoZhuBundle.putString("langdu", mVoice);
                zhengWenFragment.setArguments(biaoZhuBundle);
                mData.add(zhengWenFragment);

                // The locals declared in the first case are in scope here, because a switch shares
                // one block, but each one is assigned again before use.
                yiWenFragment = new ChinesePoetryWebFragment();
                yiWenBundle = new Bundle();
                yiWenBundle.putString("content",rows.getYiWen());
                yiWenFragment.setArguments(yiWenBundle);
                mData.add(yiWenFragment);

                zhuShiFragment= new ChinesePoetryZhuShiFragment();
                zhuShiBundle= new Bundle();
                zhuShiBundle.putString("content",mZhuShiContent);
                zhuShiBundle.putSerializable("list", (Serializable) zhushiList);
                zhuShiFragment.setArguments(zhuShiBundle);
                mData.add(zhuShiFragment);

                ChinesePoetryWebFragment pinYinFragment = new ChinesePoetryWebFragment();
                Bundle pinyinBundle = new Bundle();
                pinyinBundle.putString("content",rows.getPinYin());
                pinYinFragment.setArguments(pinyinBundle);
                mData.add(pinYinFragment);

                shangXiFragment= new ChinesePoetryWebFragment();
                shangxiBundle= new Bundle();
                shangxiBundle.putString("content",rows.getShangXi());
                shangXiFragment.setArguments(shangxiBundle);
                mData.add(shangXiFragment);

                tuoZhanFragment= new ChineseTuoZhanPoetryTuoZhanFragment();
                tuoZhanBundle= new Bundle();
                tuoZhanBundle.putString("id",mId);
                tuoZhanBundle.putString("appPath",appPath);
                tuoZhanFragment.setArguments(tuoZhanBundle);
                mData.add(tuoZhanFragment);
                break;
        }
        // The tabs take their labels from the adapter's page titles once setupWithViewPager links
        // the TabLayout to the pager.
        TabViewPagerAdapter tabViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(),mData,mTitles);
        chinesePoetryViewpage.setAdapter(tabViewPagerAdapter);
        chinesePoetryTab.setupWithViewPager(chinesePoetryViewpage);
    }


    /**
     * Only the back image is registered; the head layout and the tabs have no click handler here.
     */
    private void setListener() {
        back.setOnClickListener(this);
    }

    /**
     * Only the back id is handled; clicks from any other view do nothing.
     */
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
