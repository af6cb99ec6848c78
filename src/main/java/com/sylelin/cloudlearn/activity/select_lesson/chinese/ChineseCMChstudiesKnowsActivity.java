/*
 * Runs a timed quiz. The "id" extra is sent to getGuoXueXunLian, every question in every returned
 * row is gathered into mTestList, and initTest turns each question into a question page followed
 * by an answer page in a ViewPager. On the first visit, detected by the "GuoXueFirst" user
 * preference being absent, a ChineseShouShiDialogFragment is shown. The quiz starts only when that
 * dialog reports "dismiss", which also stores "no" so that later visits start at once. A countdown
 * of 30 drives the pages: when it runs out, or when the user moves to page 1, page 0 is removed
 * after 200 ms and the countdown is set up again. Each tick is shown in the title bar and posted
 * on the EventBus, and if one page or fewer remain when time runs out, a completion toast is shown
 * instead.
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
import com.sylelin.cloudlearn.beans.ChineseGuoXueXunLian;
import com.sylelin.cloudlearn.beans.ChineseGuoXueXunLianQuestion;
import com.sylelin.cloudlearn.beans.eventmessagebean.ChineseCMChstudiesKnowEventMessage;
import com.sylelin.cloudlearn.beans.structure.ChineseGuoXueXunLianStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.common.view.TimerCountdownView;
import com.sylelin.cloudlearn.component.ChineseCMChstudiesKnowsActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMChstudiesKnowsActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseCMChstudiesKnowTiankongFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseCMChstudiesKnowXuanzeFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseShouShiDialogFragment;
import com.sylelin.cloudlearn.scope.Type;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMChstudiesKnowsActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener, ChineseShouShiDialogFragment.onClickShouShiDismiss {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_chinese_cm_know_title)
    TextView tvChineseCmKnowTitle;
    @BindView(R.id.tv_chinese_cm_know_timer)
    TextView tvChineseCmKnowTimer;
    @BindView(R.id.timercountdownview)
    TimerCountdownView timercountdownview;
    @BindView(R.id.vp_cmchstudies_knows)
    ViewPager vpCmchstudiesKnows;

    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context activityContext;
    @Inject
    @Type("user")
    SharedPreferences userPreferences;
    /**
     * Built in onCreate from the app component; it fills apiRetrofit, activityContext and
     * userPreferences.
     */
    ChineseCMChstudiesKnowsActivityComponent knowsComponent;
    /**
     * Holds the questions from all response rows, flattened in row order; initTest reads it to
     * build the pages.
     */
    private List<ChineseGuoXueXunLianQuestion> mTestList = new ArrayList<>();
    /**
     * Set by initTest; the timer and page callbacks remove pages through it, and the pager has no
     * adapter until initTest sets one.
     */
    private ViewPagerDeleteItemAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchstudies_knows);
        // Injection comes before initView, which uses apiRetrofit and, inside its callback,
        // userPreferences.
        knowsComponent = DaggerChineseCMChstudiesKnowsActivityComponent.builder()
                .appComponent(getAppComponent()).build();
        knowsComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }


    /**
     * Finishes with the exit animation on a Back key-down; false is returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.finish();
            setActivityOutAnim();
        }
        return false;

    }

    private void initView() {
        String id = getIntent().getStringExtra("id");

        apiRetrofit.create(LessonApiService.class)
                .getGuoXueXunLian(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseGuoXueXunLianStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseGuoXueXunLianStructure chineseGuoXueXunLianStructure) {
                        if (chineseGuoXueXunLianStructure.getSuccess()) {
                            tvChineseCmKnowTitle.setText(chineseGuoXueXunLianStructure.getProductName());
                            List<ChineseGuoXueXunLian> rows = chineseGuoXueXunLianStructure.getRows();
                            // Example: two rows holding 2 and 3 questions add 5 entries, kept in
                            // row order.
                            for (ChineseGuoXueXunLian chineseGuoXueXunLian : rows) {
                                for (int i = 0; i < chineseGuoXueXunLian.getQuestion().size(); i++) {
                                    mTestList.add(chineseGuoXueXunLian.getQuestion().get(i));
                                }
                            }

                            // A null value means the preference was never written, which is the
                            // first-visit case.
                            String condition = userPreferences.getString("GuoXueFirst", null);

                            if (condition == null) {
                                ChineseShouShiDialogFragment chineseShouShiDialogFragment = new ChineseShouShiDialogFragment();
                                chineseShouShiDialogFragment.show(getSupportFragmentManager(), null);
                            } else if (condition.equals("no")) {
                                initTest();
                            }

                        } else {
                            // Any other error code leaves the pager without pages.
                            if (chineseGuoXueXunLianStructure.getErrorCode() == 1) {
                                //未登录
                                noLogin(chineseGuoXueXunLianStructure.getKill());
                            }
                        }
                    }
                });
    }

    /**
     * Called by the dialog. Only the string "dismiss" records the first visit as done and starts
     * the quiz; null or any other string is ignored.
     */
    @Override
    public void onBackClickListener(String backStr) {
        if (backStr != null && backStr.equals("dismiss")) {
            SharedPreferences.Editor edit = userPreferences.edit();
            edit.putString("GuoXueFirst", "no");
            edit.apply();
            initTest();
        }
    }

    /**
     * Each question of type 0 to 3 yields a pair of pages: the question (type string ending in Q)
     * and then its answer (ending in A), both carrying the same question object under "list". Any
     * other type adds no pages.
     */
    private void initTest() {
        ChineseCMChstudiesKnowXuanzeFragment xuanze;
        Bundle b;
        ChineseCMChstudiesKnowTiankongFragment tiankong;
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mTestList.size(); i++) {
            ChineseGuoXueXunLianQuestion xuanZe = mTestList.get(i);
            // Example: types [0, 1, 5] give four pages, danxuanQ, danxuanA, tiankongQ and
            // tiankongA, and the type 5 question is skipped.
            switch (xuanZe.getType()) {
                case 0:
                    xuanze = new ChineseCMChstudiesKnowXuanzeFragment();
                    b = new Bundle();
                    b.putString("type", "danxuanQ");
                    b.putSerializable("list", xuanZe);
                    xuanze.setArguments(b);
                    ChineseCMChstudiesKnowXuanzeFragment xuanze1 = new ChineseCMChstudiesKnowXuanzeFragment();
                    Bundle b1 = new Bundle();
                    b1.putString("type", "danxuanA");
                    b1.putSerializable("list", xuanZe);
                    xuanze1.setArguments(b1);
                    fragments.add(xuanze);
                    fragments.add(xuanze1);
                    break;
                case 1:
                    tiankong = new ChineseCMChstudiesKnowTiankongFragment();
                    b = new Bundle();
                    b.putString("type", "tiankongQ");
                    b.putSerializable("list", xuanZe);
                    tiankong.setArguments(b);

                    ChineseCMChstudiesKnowTiankongFragment tiankong1 = new ChineseCMChstudiesKnowTiankongFragment();
                    Bundle b2 = new Bundle();
                    b2.putString("type", "tiankongA");
                    b2.putSerializable("list", xuanZe);
                    tiankong1.setArguments(b2);
                    fragments.add(tiankong);
                    fragments.add(tiankong1);
                    break;
                // Types 2 and 3 reuse the choice fragment and differ only in their type strings.
                case 2:
                    xuanze = new ChineseCMChstudiesKnowXuanzeFragment();
                    b = new Bundle();
                    b.putString("type", "tupianQ");
                    b.putSerializable("list", xuanZe);
                    xuanze.setArguments(b);
                    ChineseCMChstudiesKnowXuanzeFragment xuanze2 = new ChineseCMChstudiesKnowXuanzeFragment();
                    Bundle b3 = new Bundle();
                    b3.putString("type", "tupianA");
                    b3.putSerializable("list", xuanZe);
                    xuanze2.setArguments(b3);
                    fragments.add(xuanze);
                    fragments.add(xuanze2);
                    break;
                case 3:
                    xuanze = new ChineseCMChstudiesKnowXuanzeFragment();
                    b = new Bundle();
                    b.putString("type", "xiansuoQ");
                    b.putSerializable("list", xuanZe);
                    xuanze.setArguments(b);
                    ChineseCMChstudiesKnowXuanzeFragment xuanze3 = new ChineseCMChstudiesKnowXuanzeFragment();
                    Bundle b4 = new Bundle();
                    b4.putString("type", "xiansuoA");
                    b4.putSerializable("list", xuanZe);
                    xuanze3.setArguments(b4);
                    fragments.add(xuanze);
                    fragments.add(xuanze3);
                    break;
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        mAdapter = new ViewPagerDeleteItemAdapter(fragmentManager, fragments);
        vpCmchstudiesKnows.setAdapter(mAdapter);
        // Configures the countdown with a maximum of 30 and the chengse outer colour, then calls
        // updateView; the same three calls are repeated after each page removal.
        timercountdownview.setMaxTime(30);
        timercountdownview.setOutCicleColor(getResources().getColor(R.color.chengse));
        timercountdownview.updateView();

        timercountdownview.addCountdownTimerListener(new TimerCountdownView.CountdownTimerListener() {
            @Override
            public void onCountDown(String time) {
                tvChineseCmKnowTimer.setText(time);
                // Each tick is also posted on the default EventBus under the CN_TongYong_GuoXue
                // code, together with the displayed time.
                EventBus.getDefault().post(new ChineseCMChstudiesKnowEventMessage(EventBusCode.CN_TongYong_GuoXue, time));
            }

            @Override
            public void onTimeArrive(boolean isFinish) {
                // Only a finished countdown triggers any action; isFinish false does nothing.
                if (isFinish) {
                    timercountdownview.destroy();
                    // With more than one page left, page 0 is removed, so 4 pages lead to a
                    // removal at index 0. With 1 or 0 pages left, the completion toast is shown
                    // instead.
                    if (mAdapter.getCount() > 1) {
                        // The 200 ms delay posts the page change and removal to the decor view's
                        // message queue rather than running them inside the timer callback.
                        getWindow().getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                vpCmchstudiesKnows.setCurrentItem(0);
                                mAdapter.removeItem(0);
                                timercountdownview.setMaxTime(30);
                                timercountdownview.setOutCicleColor(getResources().getColor(R.color.chengse));
                                timercountdownview.updateView();
                            }
                        }, 200);

                    } else {
                        Toast.makeText(ChineseCMChstudiesKnowsActivity.this, "恭喜您，已完成本课程学习~~", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    /**
     * Registers the activity as the pager's page listener, which is what calls onPageSelected.
     */
    private void setListener() {
        back.setOnClickListener(this);
        vpCmchstudiesKnows.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only back is registered with this listener.
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Moving to page 1 removes page 0 after 200 ms, the same as a timeout, but here the
        // running countdown is destroyed before it is set up again.
        if (position == 1) {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This selects page 0, so it does not re-enter the position 1 branch.
                    vpCmchstudiesKnows.setCurrentItem(0);
                    mAdapter.removeItem(0);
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
        // Destroys the countdown view along with the activity, matching the destroy calls made
        // before each restart.
        timercountdownview.destroy();
    }
}
