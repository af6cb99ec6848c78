/*
 * Shows one classical Chinese text as a set of tabs, with the content fetched from the lesson API
 * using the id passed in the launching Intent. initView starts two requests on the IO scheduler
 * and handles their results on the main thread: one request for the annotations and one for the
 * text itself. Each callback stores its outcome in shared fields (the annotation list and body,
 * the done flag, the text object and its audio address) and then calls showTabsWhenReady. As a
 * result, the tabs are built only after both requests have arrived, whichever one finishes first.
 * loadData then chooses the tab titles and fragments according to the appPath extra and hands them
 * to the pager.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.TabViewPagerAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseBiBeiShiCiZhuShiBean;
import com.sylelin.cloudlearn.beans.ChineseWenYanWen;
import com.sylelin.cloudlearn.beans.ChineseWenYanWenzhuShi;
import com.sylelin.cloudlearn.beans.structure.ChineseWenYanWenStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseWenYanWenzhuShiStructure;
import com.sylelin.cloudlearn.component.ChineseClassicalMainActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseClassicalMainActivityComponent;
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

/**
 * The back view and the hardware back key do the same thing: finish the activity, then call
 * setActivityOutAnim.
 */
public class ChineseClassicalMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.chinese_classical_title)
    TextView chineseClassicalTitle;
    @BindView(R.id.chinese_classical_tab)
    TabLayout chineseClassicalTab;
    @BindView(R.id.chinese_classical_viewpage)
    ViewPager chineseClassicalViewpage;
    /**
     * Lesson id read from the Intent and sent as the parameter of both API calls.
     */
    private String mId;
    /**
     * Annotation body from the annotation response. It stays null if that request fails or reports
     * no success, and it is passed unchanged to the annotation tab.
     */
    private String mZhuShiContent;
    /**
     * Raw annotation rows. The response list replaces this list wholesale, and the rows are then
     * read only to fill zhuShiBeanList.
     */
    private List<ChineseWenYanWenzhuShi> zhushiList = new ArrayList<>();
    ChineseClassicalMainActivityComponent component;
    /**
     * Title/body pairs shown by the annotation tab. The same list object goes into the annotation
     * fragment's arguments through a cast to Serializable, which succeeds because the list is an
     * ArrayList.
     */
    private List<ChineseBiBeiShiCiZhuShiBean> zhuShiBeanList = new ArrayList<>();
    /**
     * Chooses which tab layout loadData builds. It must be non-null, because a switch on a null
     * String throws NullPointerException.
     */
    private String appPath;
    /**
     * Audio address of the text, passed to the body tab under "langdu".
     */
    private String mVoice;
    /**
     * Text object from the text response. A non-null value means that request succeeded, and it is
     * one half of the condition in showTabsWhenReady.
     */
    private ChineseWenYanWen mWen;
    /**
     * Set once the annotation request has finished by any path (success, unsuccessful response or
     * error), so the tabs can still appear without annotations.
     */
    private boolean mZhuShiDone;
    /**
     * Filled by component.inject in onCreate and used to create the LessonApiService.
     */
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_classical_main);
        // The component must be built and injected before initView runs, because initView uses
        // mRetrofit at once.
        component = DaggerChineseClassicalMainActivityComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        // Views must be bound before initView, which writes to chineseClassicalTitle at once and
        // later to the pager and tab strip.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reacts only to the down event of the back key; other keys and the key release do nothing
        // here.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        // The extras read here are id for both requests, appPath for the tab layout and title for
        // the header.
        mId = intent.getStringExtra("id");
        appPath = intent.getStringExtra("appPath");
        String title = intent.getStringExtra("title");
        chineseClassicalTitle.setText(title);

        // Annotation request: whatever its outcome, it ends by setting mZhuShiDone and trying to
        // build the tabs.
        mRetrofit.create(LessonApiService.class)
                .getWenYanWenZhuShi(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseWenYanWenzhuShiStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseWenYanWenzhuShiStructure structure) {
                        if (structure.getSuccess()) {
                            // The response list replaces the field, but beans are appended to
                            // zhuShiBeanList, which is never cleared.
                            zhushiList = structure.getRows();
                            // Each row becomes one title/body bean in row order; for example, a
                            // response with three rows adds three beans.
                            for (int i = 0; i < zhushiList.size(); i++) {
                                ChineseBiBeiShiCiZhuShiBean zhuShiBean = new ChineseBiBeiShiCiZhuShiBean();
                                zhuShiBean.setName(zhushiList.get(i).getBiaoti());
                                zhuShiBean.setText(zhushiList.get(i).getNeirong());
                                zhuShiBeanList.add(zhuShiBean);
                            }
                            mZhuShiContent = structure.getZhushi();
                        } else {
                            // Error code 1 is handled as a login problem by passing the response's
                            // getKill value to noLogin; other codes simply leave the annotations
                            // empty.
                            if (structure.getErrorCode() == 1) {
                                ChineseClassicalMainActivity.this.noLogin(structure.getKill());
                            }
                        }
                        // Set even on an unsuccessful response, so missing annotations do not hold
                        // back the tabs.
                        mZhuShiDone = true;
                        showTabsWhenReady();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base error handling first, then still marks the annotation step
                        // done, so the tabs can appear with an empty annotation tab.
                        super.onError(e);
                        mZhuShiDone = true;
                        showTabsWhenReady();
                    }
                });

        // Text request: its success builds the tabs once the annotation request has finished.
        mRetrofit.create(LessonApiService.class)
                .getWenYanWen(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseWenYanWenStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseWenYanWenStructure structure) {
                        // Only a successful text response stores mWen and tries to build the tabs.
                        // Otherwise mWen stays null, the check in showTabsWhenReady never passes
                        // and no tabs are shown.
                        if (structure.getSuccess()) {
                            // getRows on this structure returns a single text object, not a list.
                            mVoice = structure.getRows().getVoice();
                            mWen = structure.getRows();
                            showTabsWhenReady();
                        } else {
                            if (structure.getErrorCode() == 1) {
                                ChineseClassicalMainActivity.this.noLogin(structure.getKill());
                            }
                        }
                    }
                });
    }

    /**
     * Builds parallel title and fragment lists in which title i labels fragment i, so any tab
     * added must go to both lists at the same position.
     */
    private void loadData(ChineseWenYanWen wen) {
        List<String> mTitle = new ArrayList<>();
        List<Fragment> mFragment = new ArrayList<>();
        // An appPath that matches no case leaves both lists empty, and the pager then shows no
        // tabs.
        switch (appPath) {
            case "PSCH_READ_CLASSICALCH":

                // Five tabs, created below in the same order as these five titles.
                mTitle.add("正文");
                mTitle.add("拼音");
                mTitle.add("译文");
                mTitle.add("注释");
                mTitle.add("拓展");
                // The body fragment also receives the heading under "timu" and the audio address
                // under "langdu"; the web fragments receive only "content".
                ChinesePoetryZhengWenFragment fragment = new ChinesePoetryZhengWenFragment();
                Bundle bundle = new Bundle();
                bundle.putString("content", wen.getZhengwen());
                bundle.putString("timu",wen.getBiaoti());
                bundle.putString("langdu", mVoice);
                fragment.setArguments(bundle);
                mFragment.add(fragment);
                ChinesePoetryWebFragment fragment2 = new ChinesePoetryWebFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("content", wen.getPinyin());
                fragment2.setArguments(bundle2);
                mFragment.add(fragment2);
                ChinesePoetryWebFragment fragment3 = new ChinesePoetryWebFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("content", wen.getYiwen());
                fragment3.setArguments(bundle3);
                mFragment.add(fragment3);
                // The annotation tab receives both the annotation body and the bean list. After a
                // failed annotation request these are null and an empty list.
                ChinesePoetryZhuShiFragment fragment4 = new ChinesePoetryZhuShiFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putString("content", mZhuShiContent);
                bundle4.putSerializable("list", (Serializable) zhuShiBeanList);
                fragment4.setArguments(bundle4);
                mFragment.add(fragment4);
                ChinesePoetryWebFragment fragment5 = new ChinesePoetryWebFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putString("content", wen.getKuozhan());
                fragment5.setArguments(bundle5);
                mFragment.add(fragment5);
                break;
            // These three paths share one four-tab layout in which the annotation tab is second
            // instead of fourth.
            case "MSCH_CLASSICAL_BASICS":
            case "MSCH_CLASSICAL_READING":
            case "HSCH_CLASSICAL_READING":
                mTitle.add("原文");
                mTitle.add("注释");
                mTitle.add("译文");
                mTitle.add("拓展");
                ChinesePoetryZhengWenFragment fragment6 = new ChinesePoetryZhengWenFragment();
                Bundle bundle6 = new Bundle();
                bundle6.putString("content", wen.getZhengwen());
                bundle6.putString("timu",wen.getBiaoti());
                bundle6.putString("langdu", mVoice);
                fragment6.setArguments(bundle6);
                mFragment.add(fragment6);
                ChinesePoetryZhuShiFragment fragment7 = new ChinesePoetryZhuShiFragment();
                Bundle bundle7 = new Bundle();
                bundle7.putString("content", mZhuShiContent);
                bundle7.putSerializable("list", (Serializable) zhuShiBeanList);
                fragment7.setArguments(bundle7);
                mFragment.add(fragment7);
                ChinesePoetryWebFragment fragment8 = new ChinesePoetryWebFragment();
                Bundle bundle8 = new Bundle();
                bundle8.putString("content", wen.getYiwen());
                fragment8.setArguments(bundle8);
                mFragment.add(fragment8);
                ChinesePoetryWebFragment fragment9 = new ChinesePoetryWebFragment();
                Bundle bundle9 = new Bundle();
                bundle9.putString("content", wen.getKuozhan());
                fragment9.setArguments(bundle9);
                mFragment.add(fragment9);
                break;
            case "HSCH_CLASSICAL_BASICS":

                // Seven tabs. Only this layout reads the source/extension, author, central-idea
                // and word/sentence fields of the text.
                mTitle.add("原文");
                mTitle.add("出处及拓展");
                mTitle.add("作者");
                mTitle.add("注释");
                mTitle.add("译文");
                mTitle.add("中心思想");
                mTitle.add("字词句式");

                ChinesePoetryZhengWenFragment fragment10 = new ChinesePoetryZhengWenFragment();
                Bundle bundle10 = new Bundle();
                bundle10.putString("content", wen.getZhengwen());
                bundle10.putString("langdu",mVoice);
                bundle10.putString("timu",wen.getBiaoti());
                fragment10.setArguments(bundle10);
                mFragment.add(fragment10);
                ChinesePoetryWebFragment fragment11 = new ChinesePoetryWebFragment();
                Bundle bundle11 = new Bundle();
                bundle11.putString("content", wen.getChuchujikuozhan());
                fragment11.setArguments(bundle11);
                mFragment.add(fragment11);
                ChinesePoetryWebFragment fragment12 = new ChinesePoetryWebFragment();
                Bundle bundle12 = new Bundle();
                bundle12.putString("content", wen.getZuozhe());
                fragment12.setArguments(bundle12);
                mFragment.add(fragment12);

                // The annotation fragment is the fourth tab here, matching the fourth title above.
                ChinesePoetryZhuShiFragment fragment13 = new ChinesePoetryZhuShiFragment();
                Bundle bundle13 = new Bundle();
                bundle13.putString("content", mZhuShiContent);
                bundle13.putSerializable("list", (Serializable) zhuShiBeanList);
                fragment13.setArguments(bundle13);
                mFragment.add(fragment13);
                ChinesePoetryWebFragment fragment14 = new ChinesePoetryWebFragment();
                Bundle bundle14 = new Bundle();
                bundle14.putString("content", wen.getYiwen());
                fragment14.setArguments(bundle14);
                mFragment.add(fragment14);
                ChinesePoetryWebFragment fragment15 = new ChinesePoetryWebFragment();
                Bundle bundle15 = new Bundle();
                bundle15.putString("content", wen.getZhongxinsixiang());
                fragment15.setArguments(bundle15);
                mFragment.add(fragment15);
                ChinesePoetryWebFragment fragment16 = new ChinesePoetryWebFragment();
                Bundle bundle16 = new Bundle();
                bundle16.putString("content", wen.getZicijushi());
                fragment16.setArguments(bundle16);
                mFragment.add(fragment16);
                break;
        }
        // Sets the adapter first, then links the TabLayout, which takes its labels from the
        // adapter's page titles.
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager(), mFragment, mTitle);
        chineseClassicalViewpage.setAdapter(adapter);
        chineseClassicalTab.setupWithViewPager(chineseClassicalViewpage);
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    /**
     * Gate between the two requests. Both callbacks run on the main thread, so they cannot
     * interleave. For example, if the annotations arrive first, mWen is still null and nothing
     * happens; when the text arrives, both conditions hold and loadData runs.
     */
    private void showTabsWhenReady() {
        if (mWen != null && mZhuShiDone) {
            loadData(mWen);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, so every other id falls through to
        // the default case.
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
