/*
 * Runs a timed drill that moves through question and answer pages one at a time. initView fetches
 * the drill for the "id" extra and flattens every row's questions into mQuestionList. It then
 * shows a dialog on the first visit, or goes straight to initTest once the user preference
 * "XunLianFirst" holds "no"; dismissing the dialog stores that value and also calls initTest.
 * initTest turns each question into a pair of pages in a ViewPager and starts a countdown. Whether
 * the countdown ends or the user swipes to page 1, the front page is dropped, so the current page
 * always sits at index 0.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.sylelin.cloudlearn.adapter.ViewPagerDeleteItemAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseHanZiTiShengXunLian;
import com.sylelin.cloudlearn.beans.ChineseHanZiTiShengXunLianQuestion;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiTiShengXunLianStructure;
import com.sylelin.cloudlearn.common.view.TimerCountdownView;
import com.sylelin.cloudlearn.component.ChineseCMChineseDrillActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMChineseDrillActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseCMChineseDrillTiankongFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseCMChineseDrillXuanzeFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseShouShiDialogFragment;
import com.sylelin.cloudlearn.scope.Type;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMChineseDrillActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, ChineseShouShiDialogFragment.onClickShouShiDismiss {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.timercountdownview)
    TimerCountdownView timercountdownview;
    @BindView(R.id.tv_chinese_cm_chinese_drill_timer)
    TextView tvChineseCmChineseDrillTimer;
    @BindView(R.id.vp_cm_chinese_drill)
    ViewPager vpCmChineseDrill;
    ChineseCMChineseDrillActivityComponent activityComponent;
    /**
     * Set only in initTest, so it stays null until the drill starts; the timer and page callbacks
     * that use it only begin after that.
     */
    private ViewPagerDeleteItemAdapter mAdapter;
    /**
     * Holds every question of every row in response order; initTest reads it and nothing clears
     * it.
     */
    private List<ChineseHanZiTiShengXunLianQuestion> mQuestionList = new ArrayList<>();
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    /**
     * The preference store qualified as "user"; it keeps the "XunLianFirst" flag that decides
     * whether the dialog shows.
     */
    @Type("user")
    @Inject
    SharedPreferences mUserSharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchinese_drill);
        activityComponent = DaggerChineseCMChineseDrillActivityComponent.builder().appComponent(getAppComponent()).build();
        // inject must come before initView reads mRetrofit and the preferences, and bind must come
        // before setLintener uses back and the pager.
        activityComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setLintener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the press of the back key and returns false for every key.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        String id = getIntent().getStringExtra("id");
        mRetrofit.create(LessonApiService.class)
                .getHanZiZiTiShengXunLian(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseHanZiTiShengXunLianStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseHanZiTiShengXunLianStructure chineseHanZiTiShengXunLianStructure) {
                        if (chineseHanZiTiShengXunLianStructure.getSuccess()) {
                            List<ChineseHanZiTiShengXunLian> rows = chineseHanZiTiShengXunLianStructure.getRows();
                            // Flattening example: rows holding 2 and 3 questions give five
                            // entries, ordered first by row and then by question.
                            for (ChineseHanZiTiShengXunLian hanZiTiShengXunLian : rows) {
                                for (int i = 0; i < hanZiTiShengXunLian.getQuestions().size(); i++) {
                                    ChineseHanZiTiShengXunLianQuestion question = hanZiTiShengXunLian.getQuestions().get(i);
                                    mQuestionList.add(question);
                                }
                            }

                            // null means there was no earlier visit, so the dialog is shown and
                            // the drill waits for its callback; "no" starts the drill now; any
                            // other stored value starts nothing.
                            String first = mUserSharedPreferences.getString("XunLianFirst",null);
                            if (first==null){
                                ChineseShouShiDialogFragment chineseShouShiDialogFragment = new ChineseShouShiDialogFragment();
                                chineseShouShiDialogFragment.show(getSupportFragmentManager(),null);
                            }else if (first.equals("no")){
                                initTest();
                            }

                        } else {
                            // Only error code 1 is acted on, through noLogin; other failures leave
                            // the pager empty.
                            if (chineseHanZiTiShengXunLianStructure.getErrorCode() == 1) {
                                noLogin(chineseHanZiTiShengXunLianStructure.getKill());
                            }
                        }
                    }
                });

    }

    @Override
    public void onBackClickListener(String msg) {
        // Only the "dismiss" message counts; the flag is stored before the drill is built, so the
        // next visit skips the dialog.
        if (msg!=null&&msg.equals("dismiss")){
            SharedPreferences.Editor edit = mUserSharedPreferences.edit();
            edit.putString("XunLianFirst","no");
            edit.apply();
            initTest();
        }
    }

    private void initTest() {
        List<Fragment> list = new ArrayList<>();
        // Each question yields two pages, question then answer, so question k sits at pages 2k and
        // 2k+1 before any removal. Types 0 and 1 both use the Tiankong fragment, type 2 uses the
        // Xuanze fragment, and any other type adds no pages; for example, types 0, 2 and 7 give
        // four pages.
        for (int i = 0; i < mQuestionList.size(); i++) {
            ChineseHanZiTiShengXunLianQuestion question = mQuestionList.get(i);
            int type = question.getType();
            switch (type) {
                case 0:
                case 1:
                    //TianKong
                    ChineseCMChineseDrillTiankongFragment questionFragment = new ChineseCMChineseDrillTiankongFragment();
                    Bundle argsQuestion = new Bundle();
                    argsQuestion.putString("type", "tiankongQ");
                    // Both pages of a pair get the same question under "list"; only the "type"
                    // string, ending in Q or A, differs between them.
                    argsQuestion.putSerializable("list", question);
                    questionFragment.setArguments(argsQuestion);
                    ChineseCMChineseDrillTiankongFragment answerFragment = new ChineseCMChineseDrillTiankongFragment();
                    Bundle argsAnswer = new Bundle();
                    argsAnswer.putString("type", "tiankongA");
                    argsAnswer.putSerializable("list", question);
                    answerFragment.setArguments(argsAnswer);
                    list.add(questionFragment);
                    list.add(answerFragment);
                    break;
                case 2:
                    //DanXuan
                    ChineseCMChineseDrillXuanzeFragment questionDanxuanFragment = new ChineseCMChineseDrillXuanzeFragment();
                    Bundle argsDanxuanQuestion = new Bundle();
                    argsDanxuanQuestion.putString("type", "danxuanQ");
                    argsDanxuanQuestion.putSerializable("list", question);
                    questionDanxuanFragment.setArguments(argsDanxuanQuestion);
                    ChineseCMChineseDrillXuanzeFragment answerDanXuanFragment = new ChineseCMChineseDrillXuanzeFragment();
                    Bundle argsDanxuanAnswer = new Bundle();
                    argsDanxuanAnswer.putString("type", "danxuanA");
                    argsDanxuanAnswer.putSerializable("list", question);
                    answerDanXuanFragment.setArguments(argsDanxuanAnswer);
                    list.add(questionDanxuanFragment);
                    list.add(answerDanXuanFragment);
                    break;
            }
        }

        //fragment适配
        FragmentManager fm = getSupportFragmentManager();
        mAdapter = new ViewPagerDeleteItemAdapter(fm, list);
        vpCmChineseDrill.setAdapter(mAdapter);
        // The countdown starts from 30 with the chengse ring colour; the same three calls reset it
        // after each advance.
        timercountdownview.setMaxTime(30);
        timercountdownview.setOutCicleColor(getResources().getColor(R.color.chengse));
        timercountdownview.updateView();
        timercountdownview.addCountdownTimerListener(new TimerCountdownView.CountdownTimerListener() {
            @Override
            public void onCountDown(String timer) {
                tvChineseCmChineseDrillTimer.setText(timer);
            }

            @Override
            public void onTimeArrive(boolean isTimeArrive) {
                // On timeout with more than one page left, the front page is removed 200 ms later
                // and the timer restarts; with one page or none left, the drill ends with a toast.
                // Example: 4 pages become 3, then 2, then 1, and the next timeout shows the toast;
                // an empty drill shows it at the first timeout.
                if (isTimeArrive) {
                    timercountdownview.destroy();
                    if (mAdapter.getCount() > 1) {
                        getWindow().getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Moving to 0 before removeItem(0) keeps the pager on the front
                                // slot, which the old index 1 page fills after the removal.
                                vpCmChineseDrill.setCurrentItem(0);
                                mAdapter.removeItem(0);
                                timercountdownview.setMaxTime(30);
                                timercountdownview.setOutCicleColor(getResources().getColor(R.color.chengse));
                                timercountdownview.updateView();
                            }
                        }, 200);
                    } else {
                        Toast.makeText(ChineseCMChineseDrillActivity.this, "恭喜您，已完成本课程学习~~", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void setLintener() {
        back.setOnClickListener(this);
        // Page changes drive the advance logic in onPageSelected.
        vpCmChineseDrill.setOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Because the current page is kept at 0, only a selection of index 1 counts as moving
        // forward, and any selection of 0 is ignored. The drop-front-and-restart step is posted
        // 200 ms later on the decor view, which runs it on the main thread.
        if (position == 1) {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    vpCmChineseDrill.setCurrentItem(0);
                    mAdapter.removeItem(0);
                    // The timer is destroyed and reset here too, so every advance, by swipe or by
                    // timeout, starts a fresh countdown from 30.
                    timercountdownview.destroy();
                    timercountdownview.setMaxTime(30);
                    timercountdownview.setOutCicleColor(getResources().getColor(R.color.chengse));
                    timercountdownview.updateView();
                }
            }, 200);

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown together with the activity; its listener would otherwise go on
        // touching the pager, the adapter and the timer text.
        timercountdownview.destroy();
    }
}
