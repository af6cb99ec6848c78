/*
 * Shows a tabbed screen for one lesson. On creation it injects dependencies, binds views, then
 * requests rows for the "id" intent extra through LessonApiService.getGanQingList on an IO thread
 * and handles the reply on the main thread. A successful reply becomes one tab per row, titled by
 * the row's HTML-stripped name and backed by a ChineseCMWordEmotionFragment carrying that row's
 * id. The back key and the back image both finish the activity and play the exit animation.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.TabViewPagerAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCiXingList;
import com.sylelin.cloudlearn.beans.structure.ChineseCiXingListStructure;
import com.sylelin.cloudlearn.component.ChineseCMWordEmotionActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMWordEmotionActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseCMWordEmotionFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//词汇情感
public class ChineseCMWordEmotionActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.chinese_cm_word_tab)
    TabLayout chineseCmWordTab;
    @BindView(R.id.chinese_cm_word_viewpage)
    ViewPager chineseCmWordViewpage;
    @Inject
    Retrofit activityRetrofit;
    @Inject
    Context activityContext;
    ChineseCMWordEmotionActivityComponent component49;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmword_emotion);
        // The component must be built and injected before initView runs, because initView uses
        // activityRetrofit at once.
        component49= DaggerChineseCMWordEmotionActivityComponent.builder().appComponent(getAppComponent()).build();
        component49.inject(this);
        // Binding has to come before initView and setLintener, so back, the tabs and the pager are
        // non-null when the listener is set and when the reply arrives.
        ButterKnife.bind(this);
        initView();
        setLintener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is handled; the method returns false for every key,
        // including back.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView(){
        // If the extra is absent, id is null and is passed to the request as is.
        String id = getIntent().getStringExtra("id");

        activityRetrofit.create(LessonApiService.class).getGanQingList(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCiXingListStructure>(this,false) {

                    @Override
                    public void onSuccess(ChineseCiXingListStructure structure) {
                        // On failure only errorCode 1 is acted on, by passing getKill() to
                        // noLogin; any other code leaves the screen without tabs.
                        if(structure.getSuccess()){
                            loadData(structure.getRows());
                        }else{
                            if(structure.getErrorCode()==1) noLogin(structure.getKill());
                        }
                    }
                });
    }

    /**
     * Titles and fragments are built in the same row order, so tab i shows row i's name and page i
     * holds row i's id; an empty list gives an adapter with no pages.
     */
    private void loadData(List<ChineseCiXingList> cixing){
        List<String> title = new ArrayList<>();
        for(ChineseCiXingList list :cixing){
            // Html.fromHtml parses any markup in the name, so the tab label shows plain text, e.g.
            // "<b>Verb</b>" becomes "Verb".
            title.add(Html.fromHtml(list.getName()).toString());
        }

        List<Fragment> fragments= new ArrayList<>();
        for(int i=0;i<cixing.size();i++){
            ChineseCMWordEmotionFragment fragment = new ChineseCMWordEmotionFragment();
            fragment.setId(cixing.get(i).getId());
            fragments.add(fragment);
        }

        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager(),fragments,title);
        chineseCmWordViewpage.setAdapter(adapter);
        // Called after setAdapter so the tabs are created from the adapter's pages and titles and
        // stay in step with paging.
        chineseCmWordTab.setupWithViewPager(chineseCmWordViewpage);
    }

    private void setLintener(){
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered in setLintener, so only its id is handled here.
        switch (v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
