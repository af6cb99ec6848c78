/*
 * Shows writing-skill material for one id as two tabs, each page a ChinesePoetryWebFragment given
 * an HTML string. onCreate sets the layout, builds and injects the activity component, and binds
 * the views. It then calls initView, which stores the id in mId and requests the record on an IO
 * thread, observing the reply on the main thread. On success, loadData builds the pages and the
 * pager adapter and links the TabLayout to the ViewPager. The back key and the back icon both
 * finish the screen with the exit animation.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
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
import com.sylelin.cloudlearn.beans.ChineseXieZuoJiQiaoDeta;
import com.sylelin.cloudlearn.beans.structure.ChineseXieZuoJiQiaoDetaStructure;
import com.sylelin.cloudlearn.component.ChineseWritingSkillMainActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseWritingSkillMainActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChinesePoetryWebFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseWritingSkillMainActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.chinese_writing_tab)
    TabLayout chineseWritingTab;
    @BindView(R.id.chinese_writing_viewpage)
    ViewPager chineseWritingViewpage;
    @BindView(R.id.back)
    ImageView back;

    ChineseWritingSkillMainActivityComponent activityComponent;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    /**
     * Set from the Intent in initView; nothing in this class reads it after the request is built.
     */
    private String mId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_writing_skill_main);
        activityComponent = DaggerChineseWritingSkillMainActivityComponent.builder().appComponent(getAppComponent()).build();
        // inject must come before initView because the request uses retrofitClient. Binding must
        // also come before it because loadData writes into the tab and pager views.
        activityComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Only the press half of the back key closes the screen, and the method returns false in every
     * case.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }


    private void initView() {
        mId = getIntent().getStringExtra("id");
        retrofitClient.create(LessonApiService.class).getXieZuoJiQiaoDeta(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseXieZuoJiQiaoDetaStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseXieZuoJiQiaoDetaStructure xieZuoJiQiaoDetaStructure) {
                        // Error code 1 passes the kill value to noLogin; any other failure leaves
                        // the pager without an adapter or tabs.
                        if (xieZuoJiQiaoDetaStructure.getSuccess()) {
                            loadData(xieZuoJiQiaoDetaStructure.getRows());
                        } else if (xieZuoJiQiaoDetaStructure.getErrorCode() == 1) {
                            noLogin(xieZuoJiQiaoDetaStructure.getKill());
                        }
                    }
                });
    }

    private void loadData(ChineseXieZuoJiQiaoDeta rows) {
        // The two lists go to TabViewPagerAdapter together, so the label at each index belongs to
        // the fragment at the same index. Index 0 is the fanwen page and index 1 is the jiqiao
        // page.
        List<String> tabList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        tabList.add("范文");
        tabList.add("技巧");

        // Each fragment receives its HTML under the argument key "content", set before it is added
        // to the list.
        ChinesePoetryWebFragment mYihi = new ChinesePoetryWebFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("content", rows.getFanwen());
        mYihi.setArguments(bundle1);
        fragmentList.add(mYihi);

        ChinesePoetryWebFragment mWrok = new ChinesePoetryWebFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("content", rows.getJiqiao());
        mWrok.setArguments(bundle2);
        fragmentList.add(mWrok);
        TabViewPagerAdapter pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragmentList, tabList);
        chineseWritingViewpage.setAdapter(pagerAdapter);
        // setupWithViewPager runs after setAdapter, so the TabLayout builds its tabs from the
        // adapter already installed.
        chineseWritingTab.setupWithViewPager(chineseWritingViewpage);
    }

    private void setListener() {
        back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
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
