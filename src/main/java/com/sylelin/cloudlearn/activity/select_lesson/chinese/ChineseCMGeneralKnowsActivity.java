/*
 * Loads a set of training questions for the "id" extra, flattens every row's questions into one
 * list and turns each question into two pager pages: one with a "…Q" type string and one with the
 * matching "…A" type string. On first use, when the "WenXueFirst" preference is unset, it shows
 * ChineseShouShiDialogFragment and builds the pages only after the dialog calls
 * onBackClickListener with "dismiss". Otherwise it builds them as soon as the data arrives. A
 * countdown view then drives the pager. Each tick updates the timer text and is posted on
 * EventBus. When the time runs out, or when the user swipes to page 1, the front page is removed
 * and the countdown restarts, so the current page always sits at index 0.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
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
import com.sylelin.cloudlearn.component.ChineseCMGeneralKnowsActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMGeneralKnowsActivityComponent;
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

//国学训练
public class ChineseCMGeneralKnowsActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnClickListener, ChineseShouShiDialogFragment.onClickShouShiDismiss{
    ChineseCMGeneralKnowsActivityComponent activityComponent;
    @BindView(R.id.back)
    ImageView  back;
    @BindView(R.id.timercountdownview)
    TimerCountdownView timercountdownview;
    @BindView(R.id.tv_chinese_cm_know_timer)
    TextView  tvChineseCmKnowTimer;
    @BindView(R.id.vp_cmchstudies_knows)
    ViewPager  vpCmchstudiesKnows;
    @BindView(R.id.tv_chinese_cm_know_title)
    TextView  tvChineseCmKnowTitle;
    /**
     * Questions in server order, filled only by initView's success callback and read by initTest
     * to build the pages.
     */
    private List<ChineseGuoXueXunLianQuestion> mTestList= new ArrayList<>();
    /**
     * Assigned only in initTest; the page-change and time-out handlers call it, so they rely on
     * initTest having run first.
     */
    private ViewPagerDeleteItemAdapter mAdapter;
    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    /**
     * The "user"-qualified store; its "WenXueFirst" key stays null until the dialog is dismissed
     * once, after which it holds "no".
     */
    @Type("user")
    @Inject
    SharedPreferences userSharedPreferences;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before initView, which uses retrofit and the preferences, and
        // ButterKnife binding must come before it too, because the response callback writes into
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchstudies_knows);
        activityComponent = DaggerChineseCMGeneralKnowsActivityComponent.builder().appComponent(getAppComponent()).build();
        activityComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with the exit animation; false is returned for every key,
        // including this one.
        if (event.getAction()== KeyEvent.ACTION_DOWN && event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // The request runs on the io scheduler and is observed on the main thread, so onSuccess
        // may touch views directly. A false success flag with errorCode 1 goes to noLogin; any
        // other failure leaves the screen empty.
        retrofit.create(LessonApiService.class)
                .getWenXueXunLian(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseGuoXueXunLianStructure>(this,false) {
                    @Override
                    public void onSuccess(ChineseGuoXueXunLianStructure chineseGuoXueXunLianStructure) {
                        if (chineseGuoXueXunLianStructure.getSuccess()) {
                            tvChineseCmKnowTitle.setText(chineseGuoXueXunLianStructure.getProductName());
                            List<ChineseGuoXueXunLian> rows = chineseGuoXueXunLianStructure.getRows();
                            // Rows are concatenated in order; for example, rows holding 2 and 3
                            // questions give mTestList five entries.
                            for (ChineseGuoXueXunLian row : rows) {
                                int size = row.getQuestion().size();
                                for (int i=0;i<size;i++){
                                    mTestList.add(row.getQuestion().get(i));
                                }
                            }
                            // null shows the dialog and "no" builds the pages; any other stored
                            // value builds nothing.
                            String isFirst = userSharedPreferences.getString("WenXueFirst", null);
                            if( isFirst==null) {
                                new ChineseShouShiDialogFragment()
                                        .show(getSupportFragmentManager(), null);
                            }else if(isFirst.equals("no")) {
                                initTest();
                            }
                        }else if (chineseGuoXueXunLianStructure.getErrorCode()==1){
                            noLogin(chineseGuoXueXunLianStructure.getKill());
                        }
                    }
                });


    }

    @Override
    public void onBackClickListener(String backLogic) {
        if (backLogic!=null&&backLogic.equals("dismiss")){
            SharedPreferences.Editor editor = userSharedPreferences.edit();
            editor.putString("WenXueFirst","no");
            editor.apply();
            initTest();
        }
    }

    /**
     * Each question adds a Q page then an A page, both carrying the same serialized question;
     * getType() picks the fragment class and type string. For example, types [0, 1] give danxuanQ,
     * danxuanA, tiankongQ, tiankongA, which is four pages. A type outside 0–3 adds no pages.
     */
    private void initTest() {
        List<Fragment> mFragments=new ArrayList<>();
        for (int i=0;i<mTestList.size();i++){
            ChineseGuoXueXunLianQuestion list = mTestList.get(i);
            switch (list.getType()){
                case 0:
                    ChineseCMChstudiesKnowXuanzeFragment mChstudiesKnowXuanzeFragment4 =new ChineseCMChstudiesKnowXuanzeFragment();
                    Bundle bundle4= new Bundle();
                    bundle4.putString("type","danxuanQ");
                    bundle4.putSerializable("list",list);
                    mChstudiesKnowXuanzeFragment4.setArguments(bundle4);

                    ChineseCMChstudiesKnowXuanzeFragment mChstudiesKnowXuanzeFragment5 =new ChineseCMChstudiesKnowXuanzeFragment();
                    Bundle bundle5= new Bundle();
                    bundle5.putString("type","danxuanA");
                    bundle5.putSerializable("list",list);
                    mChstudiesKnowXuanzeFragment5.setArguments(bundle5);

                    mFragments.add(mChstudiesKnowXuanzeFragment4);
                    mFragments.add(mChstudiesKnowXuanzeFragment5);

                    break;
                case 1:
                    ChineseCMChstudiesKnowTiankongFragment mChstudiesKnowTiankongFragment4 =new ChineseCMChstudiesKnowTiankongFragment();
                    Bundle bundle34= new Bundle();
                    bundle34.putString("type","tiankongQ");
                    bundle34.putSerializable("list",list);
                    mChstudiesKnowTiankongFragment4.setArguments(bundle34);

                    ChineseCMChstudiesKnowTiankongFragment mChstudiesKnowTiankongFragment5 =new ChineseCMChstudiesKnowTiankongFragment();
                    Bundle bundle35= new Bundle();
                    bundle35.putString("type","tiankongA");
                    bundle35.putSerializable("list",list);
                    mChstudiesKnowTiankongFragment5.setArguments(bundle35);

                    mFragments.add(mChstudiesKnowTiankongFragment4);
                    mFragments.add(mChstudiesKnowTiankongFragment5);

                    break;
                case 2:
                    ChineseCMChstudiesKnowXuanzeFragment mChstudiesKnowXuanzeFragment =new ChineseCMChstudiesKnowXuanzeFragment();
                    Bundle bundle= new Bundle();
                    bundle.putString("type","tupianQ");
                    bundle.putSerializable("list",list);
                    mChstudiesKnowXuanzeFragment.setArguments(bundle);

                    ChineseCMChstudiesKnowXuanzeFragment mChstudiesKnowXuanzeFragment2 =new ChineseCMChstudiesKnowXuanzeFragment();
                    Bundle bundle1= new Bundle();
                    bundle1.putString("type","tupianA");
                    bundle1.putSerializable("list",list);
                    mChstudiesKnowXuanzeFragment2.setArguments(bundle1);

                    mFragments.add(mChstudiesKnowXuanzeFragment);
                    mFragments.add(mChstudiesKnowXuanzeFragment2);
                    break;
                case 3:
                    ChineseCMChstudiesKnowXuanzeFragment mChstudiesKnowXuanzeFragment9 =new ChineseCMChstudiesKnowXuanzeFragment();
                    Bundle bundle9= new Bundle();
                    bundle9.putString("type","xiansuoQ");
                    bundle9.putSerializable("list",list);
                    mChstudiesKnowXuanzeFragment9.setArguments(bundle9);

                    ChineseCMChstudiesKnowXuanzeFragment mChstudiesKnowXuanzeFragment3 =new ChineseCMChstudiesKnowXuanzeFragment();
                    Bundle bundle3= new Bundle();
                    bundle3.putString("type","xiansuoA");
                    bundle3.putSerializable("list",list);
                    mChstudiesKnowXuanzeFragment3.setArguments(bundle3);

                    mFragments.add(mChstudiesKnowXuanzeFragment9);
                    mFragments.add(mChstudiesKnowXuanzeFragment3);

                    break;
            }
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The pages go to ViewPagerDeleteItemAdapter, whose removeItem is what the timer and swipe
        // handlers use to drop the front page.
        mAdapter = new ViewPagerDeleteItemAdapter(supportFragmentManager, mFragments);
        vpCmchstudiesKnows.setAdapter(mAdapter);
        // Starts the countdown at max time 30 with R.color.chengse on the outer circle; updateView
        // applies the settings. The same three calls restart it after each page is removed.
        timercountdownview.setMaxTime(30);
        timercountdownview.setOutCicleColor(getResources().getColor(R.color.chengse));
        timercountdownview.updateView();
        timercountdownview.addCountdownTimerListener(new TimerCountdownView.CountdownTimerListener() {
            @Override
            public void onCountDown(String time) {
                tvChineseCmKnowTimer.setText(time);
                // Broadcasts each tick under CN_TongYong_GuoXue, so subscribers elsewhere receive
                // the same time string that is shown here.
                EventBus.getDefault().post(new ChineseCMChstudiesKnowEventMessage(EventBusCode.CN_TongYong_GuoXue,time));
            }

            @Override
            public void onTimeArrive(boolean bl) {
                // When time runs out, the countdown is stopped first. If at least two pages
                // remain, the front page is dropped after 200 ms and the countdown restarts. With
                // pages Q0, A0, Q1, A1, one expiry leaves A0 at index 0 and the next leaves Q1.
                // When only one page is left, the toast is shown and nothing restarts.
                if (bl){
                    timercountdownview.destroy();
                    if (mAdapter.getCount()>1){
                        // Posting through the decor view runs the removal on the UI thread after
                        // the delay.
                        getWindow().getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                vpCmchstudiesKnows.setCurrentItem(0);
                                mAdapter.removeItem(0);
                                timercountdownview.setMaxTime(30);
                                timercountdownview.setOutCicleColor(getResources().getColor(R.color.chengse));
                                timercountdownview.updateView();
                            }
                        },200);

                    }else {
                        Toast.makeText(ChineseCMGeneralKnowsActivity.this, "恭喜您，已完成本课程学习~~", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
        vpCmchstudiesKnows.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(final int position) {
        // Swiping forward to index 1 consumes the front page the same way a time-out does. For
        // example, with pages Q0, A0, Q1, swiping to A0 removes Q0, leaving A0 at index 0 with a
        // fresh countdown. Here the countdown is destroyed inside the delayed step rather than
        // before it.
        if (position==1){
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    vpCmchstudiesKnows.setCurrentItem(0);
                    mAdapter.removeItem(0);
                    timercountdownview.destroy();
                    timercountdownview.setMaxTime(30);
                    timercountdownview.setOutCicleColor(getResources().getColor(R.color.chengse));
                    timercountdownview.updateView();
                }
            },200);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onDestroy() {
        // destroy() is the call used before every restart; calling it here ends the countdown
        // together with the activity.
        super.onDestroy();
        timercountdownview.destroy();
    }
}
