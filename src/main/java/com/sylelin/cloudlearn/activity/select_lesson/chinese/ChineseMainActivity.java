/*
 * Builds a tabbed screen of Chinese lesson categories, with a selection panel per category that
 * slides over it. initView requests the category list for the fixed id "100". On success, loadData
 * matches four known category names to their ids, builds one fragment per matched entry, and hands
 * pages and titles to a TabViewPagerAdapter in server order. Tapping the select label opens the
 * current tab's panel through selectShow and loadGeneralArticleFragment, which set mSelectShow.
 * The back key, or a matching event message, calls hide to close it. The four panel fragments are
 * created once and afterwards only shown or hidden.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.sylelin.cloudlearn.beans.ChineseMainSelectBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.EnglishSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.structure.ChineseMainSelectListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.component.ChineseMainActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseMainActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseGeneralArticleFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseJuniorHighFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChinesePrimaryFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseSophomoreFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.SelectGeneralArticleFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseMainActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    ChineseMainActivityComponent component;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lessson_chinese_select)
    TextView lesssonChineseSelect;
    @BindView(R.id.chinese_tab)
    TabLayout mTabLayout;
    @BindView(R.id.chinese_viewpage)
    ViewPager mViewPager;
    @BindView(R.id.select_bg)
    View selectBg;

    /**
     * Taken when the activity's fields are initialised and used only for panel transactions. The
     * ViewPager adapter gets getSupportFragmentManager() directly instead.
     */
    public FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Holds the last transaction begun. hide treats a non-null value as proof that a panel was
     * added at least once.
     */
    private FragmentTransaction fragmentTransaction;
    private List<ChineseMainSelectBean> list = new ArrayList<>();
    private String mLessonId;
    /**
     * The four category ids are set by loadData from matching names. Each stays null if the server
     * sends no child with that name, and the related fragments then receive a null "id".
     */
    private String mTongyongId;//中文通用
    private String mXiaoXueId;//小学
    private String mChuZhongId;//初中
    private String mGaoZhongId;//高中
    /**
     * While true, the back key closes the panel instead of the screen.
     */
    private boolean mSelectShow = false;//弹出框是否显示
    /**
     * Each panel fragment is created on its first opening and reused after that, keeping the
     * arguments it got on that first call.
     */
    private SelectGeneralArticleFragment selectTongYongFragment;
    private SelectGeneralArticleFragment selectGaoZhongFragment;
    private SelectGeneralArticleFragment selectXiaoXueFragment;
    private SelectGeneralArticleFragment selectChuZhongFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_main);
        // Here views are bound before injection, but injection must still come before initView,
        // which uses retrofitClient.
        ButterKnife.bind(this);
        component = DaggerChineseMainActivityComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back closes an open panel first. Only a later back press, with no panel showing,
            // leaves the screen.
            if (mSelectShow) {
                hide();
            } else {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EnglishSelectBackGroundEventMessage englishSelectBackGroundEventMessage) {
        // Only messages carrying the YuWenShaiXuan code with isBlack true close the panel. Any
        // other code is ignored.
        if (englishSelectBackGroundEventMessage.getEventCode() == EventBusCode.YuWenShaiXuan && englishSelectBackGroundEventMessage.isBlack()) {
            hide();
        }
    }

    private void initView() {
        // The fixed id "100" selects the category tree. Network work runs on IO, and the result is
        // handled on the main thread.
        retrofitClient.create(LessonApiService.class)
                .getChineseMainList("100")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseMainSelectListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseMainSelectListStructure chineseMainSelectListStructure) {
                        if (chineseMainSelectListStructure.getSuccess()) {
                            // Kept as received from the server. It holds every child, including
                            // unrecognised names.
                            list = chineseMainSelectListStructure.getChildren();
                            loadData(chineseMainSelectListStructure.getChildren());
                        } else if (chineseMainSelectListStructure.getErrorCode()==1){
                            noLogin(chineseMainSelectListStructure.getKill());
                        }
                    }
                });
    }

    private void loadData(List<ChineseMainSelectBean> list) {
        // Titles are added in server order, and only for the four known names. For example,
        // children named 小学, 其他, 初中 give tabs 小学 and 初中 at positions 0 and 1.
        List<String> titleList = new ArrayList<>();
        for (ChineseMainSelectBean translatedArticle : list) {
            // A repeated name overwrites the stored id and adds one more title.
            if (translatedArticle.getName().equalsIgnoreCase("通用篇")) {
                titleList.add("通用篇");
                mTongyongId = translatedArticle.getId();
            } else if (translatedArticle.getName().equalsIgnoreCase("小学")) {
                titleList.add("小学");
                mXiaoXueId = translatedArticle.getId();
            } else if (translatedArticle.getName().equalsIgnoreCase("初中")) {
                titleList.add("初中");
                mChuZhongId = translatedArticle.getId();
            } else if (translatedArticle.getName().equalsIgnoreCase("高中")) {
                titleList.add("高中");
                mGaoZhongId = translatedArticle.getId();
            }
        }
        // Each page fragment gets its category id as the "id" argument, which is null when that
        // name was absent.
        Bundle tongyongbundle = new Bundle();
        Fragment tongyongFragment = new ChineseGeneralArticleFragment();
        tongyongbundle.putString("id", mTongyongId);
        tongyongFragment.setArguments(tongyongbundle);

        Bundle xiaoxuebundle = new Bundle();
        Fragment xiaoxueFragment = new ChinesePrimaryFragment();
        xiaoxuebundle.putString("id", mXiaoXueId);
        xiaoxueFragment.setArguments(xiaoxuebundle);

        Bundle chuzhongbundle = new Bundle();
        Fragment chuzhongFragment = new ChineseJuniorHighFragment();
        chuzhongbundle.putString("id", mChuZhongId);
        chuzhongFragment.setArguments(chuzhongbundle);

        Bundle gaozhongbundle = new Bundle();
        Fragment gaozhongFragment = new ChineseSophomoreFragment();
        gaozhongbundle.putString("id", mGaoZhongId);
        gaozhongFragment.setArguments(gaozhongbundle);

        List<Fragment> fragmentList = new ArrayList<>();
        // This second pass repeats the same checks over the same list, so fragmentList lines up
        // index by index with titleList.
        for (ChineseMainSelectBean translatedArticleStructure : list) {
            if (translatedArticleStructure.getName().equalsIgnoreCase("通用篇")) {
                fragmentList.add(tongyongFragment);
            } else if (translatedArticleStructure.getName().equalsIgnoreCase("小学")) {
                fragmentList.add(xiaoxueFragment);
            } else if (translatedArticleStructure.getName().equalsIgnoreCase("初中")) {
                fragmentList.add(chuzhongFragment);
            } else if (translatedArticleStructure.getName().equalsIgnoreCase("高中")) {
                fragmentList.add(gaozhongFragment);
            }
        }
        TabViewPagerAdapter mAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewPager.setAdapter(mAdapter);
        // The tab texts come from the adapter's pages. selectShow later reads them back to find
        // the category.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setListener() {
        back.setOnClickListener(this);
        lesssonChineseSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.lessson_chinese_select:
                if (!ButtonUtils.isFastDoubleClick(R.id.lessson_child_select))
                    setChineseChildListener();
                break;
        }
    }

    private void setChineseChildListener() {
        // Positions 0 to 3 pass straight through. With no tab selected, getSelectedTabPosition
        // returns -1, and nothing opens, as with any position above 3.
        switch (mTabLayout.getSelectedTabPosition()) {
            case 0:
                selectShow(0);
                break;
            case 1:
                selectShow(1);
                break;
            case 2:
                selectShow(2);
                break;
            case 3:
                selectShow(3);
                break;
        }
    }


    /**
     * i is a tab position; the category name is read from that tab's title.
     */
    private void selectShow(int i) {
        // i comes from the selected tab position, so getTabAt finds a tab. A title other than the
        // four names opens nothing and leaves the background unchanged.
        String name = String.valueOf(mTabLayout.getTabAt(i).getText());
        if (name.equals("通用篇")) {
            loadGeneralArticleFragment("通用篇");
            // colorSelectBg stays on selectBg while a panel is open, and hide resets it to
            // transparent.
            selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
        } else if (name.equals("小学")) {
            loadGeneralArticleFragment("小学");
            selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
        } else if (name.equals("初中")) {
            loadGeneralArticleFragment("初中");
            selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
        } else if (name.equals("高中")) {
            loadGeneralArticleFragment("高中");
            selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
        }
    }

    private void loadGeneralArticleFragment(String typeId) {
        // This is set before the transaction, so the back key and hide treat the panel as open
        // from here on.
        mSelectShow = true;
        fragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        switch (typeId) {
            case "通用篇":
                // On first opening, the panel is added over the whole content area with its
                // category id and name as arguments. Later openings only show the kept instance
                // with those first arguments.
                if (selectTongYongFragment == null) {
                    selectTongYongFragment = new SelectGeneralArticleFragment();
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.add(android.R.id.content, selectTongYongFragment);
                    bundle.putString("id", mTongyongId);
                    bundle.putString("type", typeId);
                    // The arguments are set after add but before commit, while the fragment is not
                    // yet attached.
                    selectTongYongFragment.setArguments(bundle);
                } else {
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.show(selectTongYongFragment);
                }
                break;
            case "小学":
                if (selectXiaoXueFragment == null) {
                    selectXiaoXueFragment = new SelectGeneralArticleFragment();
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.add(android.R.id.content, selectXiaoXueFragment);
                    bundle.putString("id", mXiaoXueId);
                    bundle.putString("type", typeId);
                    selectXiaoXueFragment.setArguments(bundle);
                } else {
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.show(selectXiaoXueFragment);
                }
                break;
            case "初中":
                if (selectChuZhongFragment == null) {
                    selectChuZhongFragment = new SelectGeneralArticleFragment();
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.add(android.R.id.content, selectChuZhongFragment);
                    bundle.putString("id", mChuZhongId);
                    bundle.putString("type", typeId);
                    selectChuZhongFragment.setArguments(bundle);
                } else {
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.show(selectChuZhongFragment);
                }
                break;
            case "高中":
                if (selectGaoZhongFragment == null) {
                    selectGaoZhongFragment = new SelectGeneralArticleFragment();
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.add(android.R.id.content, selectGaoZhongFragment);
                    bundle.putString("id", mGaoZhongId);
                    bundle.putString("type", typeId);
                    selectGaoZhongFragment.setArguments(bundle);
                } else {
                    fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                    fragmentTransaction.show(selectGaoZhongFragment);
                }
                break;
        }
        // Whichever branch ran, the transaction is committed here, once per call.
        fragmentTransaction.commit();
    }

    private void hide() {
        mSelectShow = false;
        // While this is null no panel was ever added, so only the background reset below runs.
        if (fragmentTransaction != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            // Every panel that exists is hidden, not only the one last shown, with a slide
            // animation.
            if (selectTongYongFragment != null) fragmentTransaction.hide(selectTongYongFragment);
            if (selectXiaoXueFragment != null) fragmentTransaction.hide(selectXiaoXueFragment);
            if (selectChuZhongFragment != null) fragmentTransaction.hide(selectChuZhongFragment);
            if (selectGaoZhongFragment != null) fragmentTransaction.hide(selectGaoZhongFragment);
            fragmentTransaction.commit();
        }
        selectBg.setBackgroundColor(getResources().getColor(R.color.transparent));
    }
}
