/*
 * Shows one poem in five swipeable tabs: original text with its reading audio, notes, author,
 * writing background and appreciation. initView reads the poem id from the launching intent and
 * sends two independent requests through the injected Retrofit, one for the notes and one for the
 * poem itself, and both deliver on the main thread. The two callbacks meet in showTabsWhenReady.
 * The mZhuShiDone flag and the mShiGe field are their shared state, so loadData builds the
 * fragments and attaches them to the ViewPager and TabLayout only once both results are in.
 * onCreate injects and binds before initView and setListener, because the requests need mRetrofit
 * and the listener needs the bound back button.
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
import com.sylelin.cloudlearn.component.ChinesePoetryReadingMpMainActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChinesePoetryReadingMpMainActivityComponent;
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

public class ChinesePoetryReadingMpMainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.chinese_poetry_tab)
    TabLayout chinesePoetryTab;
    @BindView(R.id.chinese_poetry_viewpage)
    ViewPager chinesePoetryViewpage;

    ChinesePoetryReadingMpMainActivityComponent component62;
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;

    /**
     * mId and appPath come from the intent extras "id" and "appPath". mZhuShiContent and mVoice
     * stay null until their requests succeed, and loadData passes whatever they hold at that
     * moment.
     */
    private String mId, mZhuShiContent, mVoice, appPath;
    /**
     * Starts as an empty list, so the notes tab still gets a list if the notes request fails or
     * reports no success; a successful response replaces it with its rows.
     */
    private List<ChineseBiBeiShiCiZhuShiBean> zhushiList = new ArrayList<>();
    /**
     * Set to true however the notes request ends (success, failure response or error), so missing
     * notes do not hold back the tabs.
     */
    private boolean mZhuShiDone;
    /**
     * Stays null until the poem request succeeds; a non-null value is the second half of the
     * condition in showTabsWhenReady.
     */
    private ChineseBiBeiShiGeBean mShiGe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_poetry_basic_mp_main);
        component62 = DaggerChinesePoetryReadingMpMainActivityComponent.builder().appComponent(getAppComponent()).build();
        // Injection has to come before initView, which calls mRetrofit.create; in the reverse
        // order mRetrofit would still be null there.
        component62.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Returns false for every key, including the back key it acts on, so the event is reported as
     * not consumed.
     */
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
        // A missing "id" extra leaves mId null, and that null is passed unchanged to both
        // requests.
        mId = intent.getStringExtra("id");
        appPath = intent.getStringExtra("appPath");

        // The notes request stores the notes list and text, then builds the pages if the poem
        // has already arrived.
        mRetrofit.create(LessonApiService.class)
                .getTuoZhanShiGezhuShi(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseBiBeiShiCiZhuShiStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseBiBeiShiCiZhuShiStructure response) {
                        if (response.getSuccess()) {
                            zhushiList = response.getRows();
                            mZhuShiContent = response.getZhushi();
                        } else if (response.getErrorCode() == 1) {
                            noLogin(response.getKill());
                        }
                        // Reached for success and failure responses alike, so the tabs can still
                        // appear without notes.
                        mZhuShiDone = true;
                        showTabsWhenReady();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseSubscriber's own error handling runs first; then the notes are
                        // marked done just as in onSuccess.
                        super.onError(e);
                        mZhuShiDone = true;
                        showTabsWhenReady();
                    }
                });

        // The tabs are built once this poem request succeeds and the notes request has finished.
        mRetrofit.create(LessonApiService.class)
                .getTuoZhanShiGe(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseBiBeiShiGeStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseBiBeiShiGeStructure r) {
                        // Only a successful response sets mShiGe and asks for the tabs; a failure
                        // response or an error leaves mShiGe null, so loadData is not reached.
                        if (r.getSuccess()) {
                            // mVoice is stored before showTabsWhenReady, so the text tab receives
                            // the audio if this callback is the one that triggers the build.
                            mVoice = r.getVoice();
                            mShiGe = r.getRows();
                            showTabsWhenReady();
                        } else if (r.getErrorCode() == 1) {
                            noLogin(r.getKill());
                        }
                    }
                });
    }

    /**
     * Called once from each request's completion path. If the notes arrive first, mShiGe is still
     * null and nothing happens, and the later poem callback finds both conditions true. If the
     * poem arrives first, mZhuShiDone is false, and the notes callback builds. Since both run on
     * the main thread, loadData runs once, from whichever request finishes second.
     */
    private void showTabsWhenReady() {
        if (mZhuShiDone && mShiGe != null) {
            loadData(mShiGe);
        }
    }

    /**
     * 创建数据
     */
    private void loadData(ChineseBiBeiShiGeBean data) {
        // Titles and fragments are parallel lists: the title at index i labels the fragment at
        // index i, so both must be filled in the same order.
        List<String> mTitle = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<Fragment>();

        mTitle.add("原文");
        mTitle.add("注释");
        mTitle.add("作者");
        mTitle.add("写作背景");
        mTitle.add("赏析");

        //第一个页面传的原文数据
        ChinesePoetryZhengWenFragment zhengWenFragment = new ChinesePoetryZhengWenFragment();
        Bundle bundle = new Bundle();
        // The text tab reads the keys "content", "langdu" and "timu"; "langdu" is null if the poem
        // response had no voice.
        bundle.putString("content", data.getText());
        bundle.putString("langdu", mVoice);
        bundle.putString("timu", data.getName());
        zhengWenFragment.setArguments(bundle);
        mFragments.add(zhengWenFragment);

        //第二个页面传的注释数据
        ChinesePoetryZhuShiFragment zhuShiFragment = new ChinesePoetryZhuShiFragment();
        Bundle bundle1 = new Bundle();
        // The notes tab gets mZhuShiContent and zhushiList as they are when this runs. This runs
        // only after the notes request has finished.
        bundle1.putString("content", mZhuShiContent);
        // The list goes in through a Serializable cast, so whatever list getRows returned must
        // itself implement Serializable.
        bundle1.putSerializable("list", (Serializable) zhushiList);
        zhuShiFragment.setArguments(bundle1);
        mFragments.add(zhuShiFragment);

        //第三个页面传的作者数据
        ChinesePoetryWebFragment zuoZheFragment = new ChinesePoetryWebFragment();
        Bundle bundle2 = new Bundle();
        // Author, background and appreciation all use the same web fragment class, each with one
        // "content" string.
        bundle2.putString("content", data.getZuoZhe());
        zuoZheFragment.setArguments(bundle2);
        mFragments.add(zuoZheFragment);

        //第四个页面传的创作背景数据
        ChinesePoetryWebFragment beiJingFragment = new ChinesePoetryWebFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("content", data.getBeiJing());
        beiJingFragment.setArguments(bundle3);
        mFragments.add(beiJingFragment);

        //第五个页面传的赏析数据
        ChinesePoetryWebFragment shangXiFragment = new ChinesePoetryWebFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("content", data.getShangXi());
        shangXiFragment.setArguments(bundle4);
        mFragments.add(shangXiFragment);

        // The adapter is set before setupWithViewPager so the TabLayout can build its tabs from
        // the adapter's pages and titles.
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        chinesePoetryViewpage.setAdapter(adapter);
        chinesePoetryTab.setupWithViewPager(chinesePoetryViewpage);
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered, so only that case arrives here; it acts like the
        // back key in onKeyDown.
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
