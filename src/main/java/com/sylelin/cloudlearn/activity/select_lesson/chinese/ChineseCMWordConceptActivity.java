/*
 * Shows one lesson's word-concept categories as swipeable tabs. onCreate builds the activity
 * component, injects Retrofit and the context, binds the views, and only then calls initView and
 * setListener, because both use fields those steps fill. initView requests the rows for the lesson
 * whose id arrives in the "id" extra, runs the call on an IO thread and delivers the result on the
 * main thread. On success, loadData turns each row into a plain-text tab title and a fragment
 * carrying that row's id, in matching order, and attaches them to the pager and tab bar.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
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
import com.sylelin.cloudlearn.component.ChineseCMWordConceptActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMWordConceptActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseCMWordConceptFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMWordConceptActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by activityComponent.inject in onCreate; it is null until then, so it is used only
     * after injection.
     */
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.chinese_cm_word_tab)
    TabLayout chineseCmWordTab;
    @BindView(R.id.chinese_cm_word_viewpage)
    ViewPager chineseCmWordViewpage;
    ChineseCMWordConceptActivityComponent activityComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmword_concept);
        // The activity component is built on the app component, so the providers come from the
        // application-wide graph.
        activityComponent = DaggerChineseCMWordConceptActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        activityComponent.inject(this);
        //绑定view
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind; before that call back and the pager are null.
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press half of a key event is acted on. The method returns false on every path,
        // so the back press is not reported as consumed here.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
            return false;
        }
        return false;
    }

    private void initView() {
        // getStringExtra returns null when the intent carries no "id", and that null is passed to
        // the request unchanged.
        String lessonId = getIntent().getStringExtra("id");
        retrofitClient.create(LessonApiService.class)
                .getCiYiList(lessonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCiXingListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseCiXingListStructure structure) {
                        // A successful response fills the tabs. Error code 1 means the login was
                        // pushed out and goes to noLogin with the kill value. Any other failure
                        // leaves the screen without tabs.
                        if (structure.getSuccess()) {
                            loadData(structure.getRows());
                        } else if (structure.getErrorCode() == 1) {
                            //错误  用户登录被挤下
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    private void loadData(List<ChineseCiXingList> rows) {
        List<String> titles = new ArrayList<>();
        Spanned stringTitle;
        for (ChineseCiXingList row : rows) {
            // fromHtml drops markup from the server name, so for example "<b>名词</b>" becomes the
            // tab title "名词".
            stringTitle = Html.fromHtml(row.getName());
            titles.add(stringTitle.toString());
        }
        List<Fragment> conceptFragments = new ArrayList<>();
        ChineseCMWordConceptFragment conceptFragment;
        // Index i keeps fragment i paired with title i, so each tab opens the page for its own
        // row.
        for (int i = 0; i < rows.size(); i++) {
            conceptFragment = new ChineseCMWordConceptFragment();
            conceptFragment.setId(rows.get(i).getId());
            conceptFragments.add(conceptFragment);
        }
        TabViewPagerAdapter vpAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), conceptFragments, titles);
        chineseCmWordViewpage.setAdapter(vpAdapter);
        // The tab bar builds its tabs from the pager's adapter, which is why this call comes after
        // setAdapter.
        chineseCmWordTab.setupWithViewPager(chineseCmWordViewpage);
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so the back id is the only case.
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
