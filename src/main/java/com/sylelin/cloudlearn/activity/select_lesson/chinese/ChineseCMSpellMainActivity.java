/*
 * Shows the pinyin lessons of one Chinese course in a list and opens the spelling screen for
 * whichever row is tapped. onCreate injects the Retrofit instance, binds the views and then sends
 * the list request. The response arrives on the main thread, fills the list field and attaches the
 * adapter. A later row tap passes the chosen bean's id, the whole list and the row position to
 * ChineseCMSpellActivity, and the back arrow and the hardware back key both close the screen with
 * the exit animation.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.RecycleChineseEmigratedAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCMSpellBean;
import com.sylelin.cloudlearn.beans.structure.ChineseCMPinYinListStructure;
import com.sylelin.cloudlearn.component.ChineseCMSpellMainActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMSpellMainActivityComponent;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 专门为汉语学习中文(CM)的拼读发音(spell)而创建的主页面(main)
 */
public class ChineseCMSpellMainActivity extends BaseActivity implements View.OnClickListener, RecycleChineseEmigratedAdapter.OnSelectCommonClickListener {

    @Inject
    Retrofit lessonRetrofit;
    @Inject
    Context spellContext;
    @BindView(R.id.iv_chinese_spell_back)
    ImageView ivChineseSpellBack;
    @BindView(R.id.rcy_chinese_spell)
    RecyclerView rcyChineseSpell;

    private List<ChineseCMSpellBean> chineseCMSpellBeenList;

    ChineseCMSpellMainActivityComponent component48;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmspell_main);

        // Injection has to finish before initView, which reads lessonRetrofit. ButterKnife.bind
        // must follow setContentView so the ids exist, and must come before initView and
        // setLintener, which use the bound views.
        component48 = DaggerChineseCMSpellMainActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component48.inject(this);//依赖注入

        ButterKnife.bind(this);
        initView();
        setLintener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        // False is returned for every key, including the back key just handled, so the event is
        // reported as not consumed.
        return false;
    }

    private void initView() {
        // The course id comes from the launching intent's "id" extra and is null if the caller did
        // not set it.
        String mId = getIntent().getStringExtra("id");
        LessonApiService adapaterJavaInfoService = lessonRetrofit.create(LessonApiService.class);
        adapaterJavaInfoService.getPinYinList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCMPinYinListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseCMPinYinListStructure chineseCMPinYinListStructure) {
                        // Any error code other than 1 gets no further handling here, and the list
                        // stays unfilled.
                        if (chineseCMPinYinListStructure.getSuccess()) {
                            // The list is kept only after a successful response, at the same
                            // moment the adapter is attached, so it is already set by the time any
                            // row can be tapped.
                            chineseCMSpellBeenList = chineseCMPinYinListStructure.getRows();
                            initData(chineseCMPinYinListStructure.getRows());
                        } else {
                            // error code 1: not logged in
                            if (chineseCMPinYinListStructure.getErrorCode() == 1) {
                                noLogin(chineseCMPinYinListStructure.getKill());
                            }
                        }
                    }
                });
    }

    private void initData(List<ChineseCMSpellBean> rows) {
        RecycleChineseEmigratedAdapter pinyinAdapter = new RecycleChineseEmigratedAdapter(this,
                rows,
                0);
        // The third argument reverses the layout, so the first row appears at the bottom and later
        // rows stack above it.
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        rcyChineseSpell.setLayoutManager(mLayoutManager2);
        rcyChineseSpell.setAdapter(pinyinAdapter);
        pinyinAdapter.setItemClickListener(this);
    }

    private void setLintener() {
        ivChineseSpellBack.setOnClickListener(this);
    }

    /**
     * 本模块中的点击事件处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_chinese_spell_back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    /**
     * 拼音列表中的点击事件
     */
    @Override
    public void onChineseEmigratedItemClick(Object data, int position) {
        // data is cast straight to ChineseCMSpellBean, so the adapter must hand back items from
        // the rows it was given.
        ChineseCMSpellBean chineseCMSpellBean = (ChineseCMSpellBean) data;
        Intent intent = new Intent(ChineseCMSpellMainActivity.this, ChineseCMSpellActivity.class);
        intent.putExtra("id", chineseCMSpellBean.getId());
        // This cast needs the list object from getRows to be serializable at runtime. The position
        // sent with it indexes into this same list.
        intent.putExtra("list", (Serializable) chineseCMSpellBeenList);
        intent.putExtra("position", position);
        startActivity(intent);
        setActivityInAnim();
    }

}
