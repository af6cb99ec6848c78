/*
 * Shows a tabbed list of sentence categories for one lesson. onCreate injects the Retrofit client
 * and binds the views, then initView reads the "id" and "appPath" extras. appPath picks which of
 * two LessonApiService lists to fetch. Both lists answer with the same structure type, so one
 * onSuccess shape and one loadData serve both. loadData turns each returned row into a tab title
 * and a fragment, and hands both lists to a TabViewPagerAdapter that the TabLayout follows.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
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
import com.sylelin.cloudlearn.beans.ChineseCMChengFenFenLei;
import com.sylelin.cloudlearn.beans.structure.ChineseCMChengFenFenLeiListStructure;
import com.sylelin.cloudlearn.component.ChineseCMSentenceClassifylActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMSentenceClassifylActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseWebJuZiFenLeiChengFenFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMSentenceClassifyActivity extends BaseActivity implements View.OnClickListener {
    ChineseCMSentenceClassifylActivityComponent component43;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.chinese_classify_tab)
    TabLayout chineseClassifyTab;
    @BindView(R.id.chinese_classify_viewpage)
    ViewPager chineseClassifyViewpage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set from the "appPath" extra in initView and read again in loadData, which passes it to
     * every fragment as its type.
     */
    private String appPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmsentence_classify);
        // Injection must come before initView, because the request in initView uses
        // retrofitClient. The layout must be set before ButterKnife.bind so that the bound views
        // exist.
        component43 = DaggerChineseCMSentenceClassifylActivityComponent.builder().appComponent(getAppComponent()).build();
        component43.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * - 实体键盘返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts on the key press (ACTION_DOWN) of the back key only, so the matching key-up does
        // not act a second time; the method returns false for every key, including back.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        appPath = intent.getStringExtra("appPath");
        // A value other than the two cases starts no request, so the title and the tabs stay
        // empty.
        switch (appPath) {
            case "CM_SENTENCE_CLASSIFY":
                // The request runs on the io scheduler and its result comes back on the main
                // thread, so onSuccess may touch the views.
                retrofitClient.create(LessonApiService.class).getChengFenFenLeiList(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<ChineseCMChengFenFenLeiListStructure>(ChineseCMSentenceClassifyActivity.this, false) {
                            @Override
                            public void onSuccess(ChineseCMChengFenFenLeiListStructure chineseCMChengFenFenLeiListStructure) {
                                if (chineseCMChengFenFenLeiListStructure.getSuccess()) {
                                    tvTitle.setText(chineseCMChengFenFenLeiListStructure.getProductName());
                                    loadData(chineseCMChengFenFenLeiListStructure.getRows());
                                } else {
                                    // A failed reply with error code 1 is passed to noLogin with
                                    // its kill value; other error codes get no handling here.
                                    if (chineseCMChengFenFenLeiListStructure.getErrorCode() == 1) {
                                        noLogin(chineseCMChengFenFenLeiListStructure.getKill());
                                    }
                                }
                            }
                        });
                break;
            case "CM_SENTENCE_RHETORIC":
                // Same handling as the classify branch: only the endpoint differs, and it returns
                // the same structure type.
                retrofitClient.create(LessonApiService.class).getXiuCiShouFaList(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<ChineseCMChengFenFenLeiListStructure>(ChineseCMSentenceClassifyActivity.this, false) {
                            @Override
                            public void onSuccess(ChineseCMChengFenFenLeiListStructure chineseCMChengFenFenLeiListStructure) {
                                if (chineseCMChengFenFenLeiListStructure.getSuccess()) {
                                    tvTitle.setText(chineseCMChengFenFenLeiListStructure.getProductName());
                                    loadData(chineseCMChengFenFenLeiListStructure.getRows());
                                } else {
                                    if (chineseCMChengFenFenLeiListStructure.getErrorCode() == 1) {
                                        noLogin(chineseCMChengFenFenLeiListStructure.getKill());
                                    }
                                }
                            }
                        });
                break;
        }


    }

    private void loadData(List<ChineseCMChengFenFenLei> chineseCMChengFenFenLeiList) {
        // Tab titles come from each row's biaoti, and Html.fromHtml(...).toString() strips the
        // markup, so "<b>主语</b>" becomes the tab text "主语".
        List<String> tabList = new ArrayList<>();
        for (ChineseCMChengFenFenLei chineseCMChengFenFenLei : chineseCMChengFenFenLeiList) {
            tabList.add(Html.fromHtml(chineseCMChengFenFenLei.getBiaoti()).toString());
        }
        List<Fragment> fragments = new ArrayList<>();//定义要装fragment的列表
        // Fragments are built in row order, the same order as tabList, so tab i shows the fragment
        // for row i. With three rows, the second tab opens the fragment that holds the second
        // row's id.
        for (int i = 0; i < chineseCMChengFenFenLeiList.size(); i++) {
            ChineseWebJuZiFenLeiChengFenFragment chineseWebJuZiFenLeiChengFenFragment = new ChineseWebJuZiFenLeiChengFenFragment();
            chineseWebJuZiFenLeiChengFenFragment.setId(chineseCMChengFenFenLeiList.get(i).getId());
            chineseWebJuZiFenLeiChengFenFragment.setType(appPath);
            fragments.add(chineseWebJuZiFenLeiChengFenFragment);
        }
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments, tabList);//数据适配器
        chineseClassifyViewpage.setAdapter(adapter);//设置适配器
        // Called after setAdapter so the TabLayout builds one tab per adapter page, titled from
        // the adapter.
        chineseClassifyTab.setupWithViewPager(chineseClassifyViewpage);//导航栏与viewpager相连接
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // setListener registers only the back image, so R.id.back is the only id that reaches this
        // switch.
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
