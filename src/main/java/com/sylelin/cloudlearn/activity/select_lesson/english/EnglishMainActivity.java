/*
 * Shows the English modules of one lesson as tabs and opens a full-screen selection overlay for
 * the current tab. onCreate binds views and injects mRetrofit and mContext. initView then fetches
 * the module list for the lessonId extra, and loadData turns the recognized module names into
 * matching tab titles, page fragments and stored ids. Tapping lessson_child_select goes through
 * setEnglishChildListener and selectShow to a load method, which adds or re-shows an overlay and
 * sets mSelectShow. hide is reached from the back key or an EventBus message, and mSelectShow
 * decides whether back hides the overlays or finishes the activity.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.os.Build;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.TabViewPagerAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishMainTablayoutBean;
import com.sylelin.cloudlearn.beans.EnglishStudyModelChildBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.EnglishSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.structure.EnglishStudyModelChildrenListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.component.DaggerEnglishMainComponent;
import com.sylelin.cloudlearn.component.EnglishMainComponent;
import com.sylelin.cloudlearn.fragment.lesson.EditFragment;
import com.sylelin.cloudlearn.fragment.lesson.GrammarFragment;
import com.sylelin.cloudlearn.fragment.lesson.GrammarSelectFragment;
import com.sylelin.cloudlearn.fragment.lesson.HearingFragment;
import com.sylelin.cloudlearn.fragment.lesson.HearingSelectFragment;
import com.sylelin.cloudlearn.fragment.lesson.LessonReadingSelectFragment;
import com.sylelin.cloudlearn.fragment.lesson.LessonSynchronousFragment;
import com.sylelin.cloudlearn.fragment.lesson.LessonSynchronousSelectsFragment;
import com.sylelin.cloudlearn.fragment.lesson.ReadingFragment;
import com.sylelin.cloudlearn.fragment.lesson.SpokenFragment;
import com.sylelin.cloudlearn.fragment.lesson.SpokenSelectFragment;
import com.sylelin.cloudlearn.fragment.lesson.WritingFragment;
import com.sylelin.cloudlearn.fragment.lesson.WritingSelectFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description：英语学习页面，通过添加不同的fragment来实现页面的切换
 */
public class EnglishMainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_view)
    View titleView;    //沉浸式状态栏
    @BindView(R.id.back)
    ImageView back;             //返回
    @BindView(R.id.english_tab)
    TabLayout mTabLayout;       //各个英语选项卡
    @BindView(R.id.english_viewpage)
    ViewPager mViewPager;       //显示各个选项卡的对应的内容的容器
    @BindView(R.id.lessson_child_select)
    TextView lesssonChildSelect;
    @BindView(R.id.select_bg)
    View selectBg;
    @Inject //注入Retrofit对象
    Retrofit mRetrofit;
    @Inject//注入Context对象
    Context mContext;
    /**
     * Taken from the activity when it is constructed; every overlay transaction in this class goes
     * through it.
     */
    public FragmentManager fragmentManager = getSupportFragmentManager();    //碎片管理器
    /**
     * Holds the last transaction begun by a load method or hide. hide treats null as "no overlay
     * ever opened" and skips the fragment work. It is never set back to null, so after the first
     * overlay every hide call builds a transaction.
     */
    private FragmentTransaction fragmentTransaction;
    EnglishMainComponent englishMainComponent;
    private int mSDK_INT;
    private String mLessonId;                       //课程id
    /**
     * Passed to the 同步教材 overlay as titleType; nothing in this class assigns it, so it is sent as
     * 0.
     */
    private int titleType;
    /**
     * The six overlays are created on first open and then kept, so later opens show the same
     * instance with the arguments it was created with.
     */
    private LessonSynchronousSelectsFragment lessonSynchronousSelectsFragment;           //同步选项卡
    private HearingSelectFragment hearingSelectFragment;                                 //听力选择卡
    private GrammarSelectFragment grammarSelectFragment;                                 //语法选择卡
    private SpokenSelectFragment spokenSelectFragment;                                   //口语选择卡
    private LessonReadingSelectFragment lessonReadingSelectFragment;                     //阅读选择卡
    private WritingSelectFragment writingSelectFragment;                                 //写作选择卡
    /**
     * Server models in server order. selectShow reads the tab titles instead, because models with
     * other names get no tab.
     */
    private List<EnglishStudyModelChildBean> list = new ArrayList<>();
    private EnglishMainTablayoutBean mMean;
    /**
     * Server ids of the recognized modules, set by loadData from the model with that name and left
     * null when no such model arrives. Each is copied into the arguments of its page fragment and,
     * on first open, of the matching overlay.
     */
    private String JiaoCaiId, TingliId, YuFaId, KouYuId, YueDuId, XieZuoId, ShiZhanId;
    /**
     * True while an overlay is meant to be visible: each load method sets it, hide clears it, and
     * the back key uses it to choose between hide and finish.
     */
    private boolean mSelectShow = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_englist_main);
        // Binding must come after setContentView inflates the layout, or the @BindView lookups
        // find nothing.
        ButterKnife.bind(this);
        // Injection must happen before initView, which calls mRetrofit straight away.
        englishMainComponent = DaggerEnglishMainComponent.builder().appComponent(getAppComponent()).build();
        englishMainComponent.inject(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { //状态栏的设置
            titleView.setVisibility(View.GONE);//处理4.4版本沉浸式状态栏
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSDK_INT = Build.VERSION_CODES.N;
        } else {
            mSDK_INT = Build.VERSION_CODES.M;
        }
        // initView only starts the request and setListener wires the clicks; the tabs appear
        // later, when the response arrives.
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // All handling happens on ACTION_DOWN, and the method returns false whether or not it
        // acted on the key.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // With an overlay open, back only hides it and keeps the activity; otherwise the
                // activity finishes with the exit animation.
                if (mSelectShow) {
                    hide();
                } else {
                    finish();
                    setActivityOutAnim();
                }
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EnglishSelectBackGroundEventMessage eventMessage) {
        // Only the YingYuShaiXuan code with isBlack set closes the overlays; any other message is
        // ignored. It runs on the main thread, so hide can touch views and fragments.
        if (eventMessage.getEventCode() == EventBusCode.YingYuShaiXuan) {
            if (eventMessage.isBlack()) {
                hide();
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // A missing extra gives a null id, which is passed to the request unchanged.
        mLessonId = getIntent().getStringExtra("lessonId");
        // The request runs on the io scheduler and delivers its result on the main thread, so
        // onSuccess can build the tabs directly.
        mRetrofit.create(LessonApiService.class).getModelChildrenList(
                mLessonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelChildrenListStructure>(EnglishMainActivity.this, false) {
                    @Override
                    public void onSuccess(EnglishStudyModelChildrenListStructure structure) {
                        // On success the field list is replaced with the models the tabs are
                        // built from. Error code 1 goes to noLogin, and any
                        // other failure leaves the page with no tabs.
                        if (structure.getSuccess()) {
                            list = structure.getModels();
                            loadData(structure.getModels());
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    /**
     * 加载数据
     * @param structure 各个英语模块
     */
    private void loadData(List<EnglishStudyModelChildBean> structure) {
        // Titles in server order; this local list shadows the field list, which onSuccess has
        // already set to the same models.
        List<String> list = new ArrayList<>();
        // Only seven names, compared ignoring case, produce a title; other models are dropped.
        // Each match also stores the model's id, so with two models of the same name the later id
        // wins.
        for (EnglishStudyModelChildBean englishStudyModelChildBean : structure) {
            if (englishStudyModelChildBean.getName().equalsIgnoreCase("同步教材")) {
                list.add("同步教材");
                JiaoCaiId=englishStudyModelChildBean.getId();
            } else if (englishStudyModelChildBean.getName().equalsIgnoreCase("听力")) {
                list.add("听力");
                TingliId=englishStudyModelChildBean.getId();
            } else if (englishStudyModelChildBean.getName().equalsIgnoreCase("语法")) {
                list.add("语法");
                YuFaId=englishStudyModelChildBean.getId();
            } else if (englishStudyModelChildBean.getName().equalsIgnoreCase("口语")) {
                list.add("口语");
                KouYuId=englishStudyModelChildBean.getId();
            } else if (englishStudyModelChildBean.getName().equalsIgnoreCase("阅读")) {
                list.add("阅读");
                YueDuId=englishStudyModelChildBean.getId();
            } else if (englishStudyModelChildBean.getName().equalsIgnoreCase("写作")) {
                list.add("写作");
                XieZuoId=englishStudyModelChildBean.getId();
            } else if (englishStudyModelChildBean.getName().equalsIgnoreCase("实战")) {
                list.add("实战");
                ShiZhanId=englishStudyModelChildBean.getId();
            }
        }

        // All six page fragments are built up front with their ids, even for modules absent from
        // the response; only those whose name appears are added below. 实战 uses EditFragment, which
        // gets no arguments.
        Bundle bundle = new Bundle();
        LessonSynchronousFragment lessonSynchronousFragment = new LessonSynchronousFragment();
        bundle.putString("id", JiaoCaiId);
        lessonSynchronousFragment.setArguments(bundle);

        Bundle bundle2 = new Bundle();
        HearingFragment hearingFragment = new HearingFragment();
        bundle2.putString("id", TingliId);
        hearingFragment.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        GrammarFragment grammarFragment = new GrammarFragment();
        bundle3.putString("id", YuFaId);
        grammarFragment.setArguments(bundle3);

        Bundle bundle4 = new Bundle();
        SpokenFragment spokenFragment = new SpokenFragment();
        bundle4.putString("id", KouYuId);
        spokenFragment.setArguments(bundle4);

        Bundle bundle5 = new Bundle();
        ReadingFragment readingFragment = new ReadingFragment();
        bundle5.putString("id", YueDuId);
        readingFragment.setArguments(bundle5);

        Bundle bundle6 = new Bundle();
        WritingFragment writingFragment = new WritingFragment();
        bundle6.putString("id", XieZuoId);
        writingFragment.setArguments(bundle6);

        EditFragment editFragment = new EditFragment();

        // This loop repeats the name checks of the first loop in the same order, so the fragment
        // at index i belongs to the title at index i. Example: models 听力, an unrecognized name and
        // 写作 give titles [听力, 写作] and fragments [hearingFragment, writingFragment].
        List<Fragment> fragmentList = new ArrayList<>();
        for (EnglishStudyModelChildBean str : structure) {

            if (str.getName().equalsIgnoreCase("同步教材")) {
                fragmentList.add(lessonSynchronousFragment);
            } else if (str.getName().equalsIgnoreCase("听力")) {
                fragmentList.add(hearingFragment);
            } else if (str.getName().equalsIgnoreCase("语法")) {
                fragmentList.add(grammarFragment);
            } else if (str.getName().equalsIgnoreCase("口语")) {
                fragmentList.add(spokenFragment);
            } else if (str.getName().equalsIgnoreCase("阅读")) {
                fragmentList.add(readingFragment);
            } else if (str.getName().equalsIgnoreCase("写作")) {
                fragmentList.add(writingFragment);
            } else if (str.getName().equalsIgnoreCase("实战")) {
                fragmentList.add(editFragment);
            }

        }

        // The adapter pairs fragmentList with the titles, and setupWithViewPager creates one tab
        // per page. selectShow later relies on these tab texts matching the seven names.
        TabViewPagerAdapter tabViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragmentList, list);
        mViewPager.setAdapter(tabViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

    }

    /**
     * 点击事件监听
     */
    private void setListener() {
        back.setOnClickListener(this);
        lesssonChildSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.lessson_child_select:
                // A tap that ButtonUtils reports as a fast repeat is ignored, so a quick double
                // tap does not start two overlay transactions.
                if (ButtonUtils.isFastDoubleClick(R.id.lessson_child_select)) {
                } else {
                    setEnglishChildListener();
                }
                break;
        }
    }

    /**
     * 监听当前页面跳转
     */
    public void setEnglishChildListener() {
        // Passes the selected position to selectShow for 0 to 6, which covers the at most seven
        // tabs loadData can make. getSelectedTabPosition gives -1 when no tab is selected, and
        // that value, like any other outside 0 to 6, does nothing.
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
            case 4:
                selectShow(4);
                break;
            case 5:
                selectShow(5);
                break;
            case 6:
                selectShow(6);
                break;
        }
    }

    /**
     * positio indexes the tabs, and the title of that tab picks the overlay. A name other than the
     * seven does nothing, and 实战 only shows a toast without opening an overlay or tinting the background.
     */
    private void selectShow(int positio) {
        // positio comes from getSelectedTabPosition, so getTabAt finds a tab. The comparison here
        // is exact and case-sensitive, unlike loadData, but the titles were stored as these fixed
        // strings, so they match.
        String name = String.valueOf(mTabLayout.getTabAt(positio).getText());
        if (name.equals("同步教材")) {
            loadSynchronousFragment();  //同步教材
            // Tinting selectBg dims the page behind the overlay; hide sets it back to transparent.
            selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
        } else if (name.equals("听力")) {
            loadHearingFragment();//听力
            selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
        } else if (name.equals("语法")) {
            loadGrammarFragment();//语法
            selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
        } else if (name.equals("口语")) {
            loadSpokenFragment();//口语
            selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
        } else if (name.equals("阅读")) {
            loadReadingFragment();//阅读
            selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
        } else if (name.equals("写作")) {
            loadWritingFragment();//写作
            selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
        } else if (name.equals("实战")) {
            // mSelectShow stays false here, so back still finishes the activity.
            Toast.makeText(mContext, "请登录电脑完成实战", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 加载写作选项卡对应的界面
     */
    private void loadWritingFragment() {
        // Set first so that the back key hides this overlay instead of finishing the activity.
        mSelectShow = true;
        fragmentTransaction = fragmentManager.beginTransaction();   //开始一个事务
        // The first open creates the overlay with the current XieZuoId and adds it over
        // android.R.id.content. Later opens only show it again, so an id that changes afterwards
        // is not passed on.
        if (writingSelectFragment == null) {
            writingSelectFragment = new WritingSelectFragment();
            Bundle bundel = new Bundle();
            bundel.putString("id", XieZuoId);
            writingSelectFragment.setArguments(bundel);
            // setCustomAnimations must come before add or show, because it applies only to
            // operations added after it.
            fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            fragmentTransaction.add(android.R.id.content, writingSelectFragment);
        } else {
            fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            fragmentTransaction.show(writingSelectFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 加载阅读选项卡对应的界面
     */
    private void loadReadingFragment() {
        // Same pattern as loadWritingFragment, with YueDuId as the overlay's id.
        mSelectShow = true;
        fragmentTransaction = fragmentManager.beginTransaction();   //开始一个事务
        if (lessonReadingSelectFragment == null) {
            lessonReadingSelectFragment = new LessonReadingSelectFragment();
            Bundle bundel = new Bundle();
            bundel.putString("id", YueDuId);
            lessonReadingSelectFragment.setArguments(bundel);
            fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            fragmentTransaction.add(android.R.id.content, lessonReadingSelectFragment);
        } else {
            fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            fragmentTransaction.show(lessonReadingSelectFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 加载口语选项卡对应的界面
     */
    private void loadSpokenFragment() {
        // Same pattern as loadWritingFragment, with KouYuId as the overlay's id.
        mSelectShow = true;
        fragmentTransaction = fragmentManager.beginTransaction();   //开始一个事务
        if (spokenSelectFragment == null) {
            spokenSelectFragment = new SpokenSelectFragment();
            Bundle bundel = new Bundle();
            bundel.putString("id", KouYuId);
            spokenSelectFragment.setArguments(bundel);
            fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            fragmentTransaction.add(android.R.id.content, spokenSelectFragment);
        } else {
            fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            fragmentTransaction.show(spokenSelectFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 加载语法选项卡对应的界面
     */
    private void loadGrammarFragment() {
        // Same pattern as loadWritingFragment, with YuFaId as the overlay's id.
        mSelectShow = true;
        fragmentTransaction = fragmentManager.beginTransaction();   //开始一个事务
        if (grammarSelectFragment == null) {
            grammarSelectFragment = new GrammarSelectFragment();
            Bundle bundel = new Bundle();
            bundel.putString("id", YuFaId);
            grammarSelectFragment.setArguments(bundel);
            fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            fragmentTransaction.add(android.R.id.content, grammarSelectFragment);
        } else {
            fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            fragmentTransaction.show(grammarSelectFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 加载听力选项卡对应的界面
     */
    private void loadHearingFragment() {
        // Same pattern as loadWritingFragment, with TingliId as the overlay's id.
        mSelectShow = true;
        fragmentTransaction = fragmentManager.beginTransaction();   //开始一个事务
        if (hearingSelectFragment == null) {
            hearingSelectFragment = new HearingSelectFragment();
            Bundle bundel = new Bundle();
            bundel.putString("id", TingliId);
            hearingSelectFragment.setArguments(bundel);
            fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            fragmentTransaction.add(android.R.id.content, hearingSelectFragment);
        } else {
            fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            fragmentTransaction.show(hearingSelectFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 加载同步教材选项卡对应的界面
     */
    private void loadSynchronousFragment() {
        // Same pattern as loadWritingFragment, with JiaoCaiId as the id.
        mSelectShow = true;
        fragmentTransaction = fragmentManager.beginTransaction();   //开始一个事务
        if (lessonSynchronousSelectsFragment == null) {
            lessonSynchronousSelectsFragment = new LessonSynchronousSelectsFragment();
            Bundle bundel = new Bundle();
            bundel.putString("id", JiaoCaiId);
            // Only this overlay also receives titleType.
            bundel.putInt("titleType", titleType);
            lessonSynchronousSelectsFragment.setArguments(bundel);
            fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            fragmentTransaction.add(android.R.id.content, lessonSynchronousSelectsFragment);
        } else {
            fragmentTransaction.setCustomAnimations(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            fragmentTransaction.show(lessonSynchronousSelectsFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 选择卡片消失
     */
    private void hide() {
        // Cleared before the transaction check, so the back key goes back to finishing even when
        // no overlay was ever opened.
        mSelectShow = false;
        if (fragmentTransaction != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            // One transaction hides every overlay created so far, including ones already hidden,
            // so hide does not need to know which one is open.
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            if (writingSelectFragment != null) {
                fragmentTransaction.hide(writingSelectFragment);
            }
            if (lessonReadingSelectFragment != null) {
                fragmentTransaction.hide(lessonReadingSelectFragment);
            }
            if (spokenSelectFragment != null) {
                fragmentTransaction.hide(spokenSelectFragment);
            }
            if (grammarSelectFragment != null) {
                fragmentTransaction.hide(grammarSelectFragment);
            }
            if (hearingSelectFragment != null) {
                fragmentTransaction.hide(hearingSelectFragment);
            }
            if (lessonSynchronousSelectsFragment != null) {
                fragmentTransaction.hide(lessonSynchronousSelectsFragment);
            }
            fragmentTransaction.commit();
        }
        // Runs even when no transaction was made, so the tint set by selectShow is always removed.
        selectBg.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
