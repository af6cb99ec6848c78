/*
 * Runs a timed English word unit test. It fetches the test for the intent's product id from the
 * lesson API, shows it as one item in a RecyclerView, and counts down once a second. Option taps
 * from the adapters write "A" to "D" into the question beans, and audio taps play clips through
 * one shared MediaPlayer. When the countdown drops below zero, or the user confirms in the submit
 * dialog, submit() collects every answer in a fixed order and opens the answer screen. onDestroy
 * stops the timer, drops pending handler messages and releases the player.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.adapter.RecycleMemoryTestCommonOneChildAdapter;
import com.sylelin.cloudlearn.adapter.RecycleMemoryTestCommonTwoChildAdapter;
import com.sylelin.cloudlearn.adapter.RecycleUnitTestAdapter;
import com.sylelin.cloudlearn.adapter.RecycleUnitTestOneChildAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildListenOneBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildListenTwoBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildOneBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildTwoBean;
import com.sylelin.cloudlearn.beans.EnglishUnitTestBean;
import com.sylelin.cloudlearn.beans.EnglishUnitTestChildOneBean;
import com.sylelin.cloudlearn.beans.structure.EnglishWordUnitTestDetailStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishWordUnitTestComponent;
import com.sylelin.cloudlearn.component.EnglishWordUnitTestComponent;
import com.sylelin.cloudlearn.fragment.lesson.EnglishWordTestSubmitDialogFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnglishWordUnitTestActivity extends BaseActivity implements View.OnClickListener, BaseRecylerAdapter.ItemClickListener,
        RecycleMemoryTestCommonOneChildAdapter.MemoryCommonOneClickListener, RecycleMemoryTestCommonTwoChildAdapter.MemoryCommonTwoClickListener,
        RecycleUnitTestOneChildAdapter.UnitTestOneClickListener, EnglishWordTestSubmitDialogFragment.WordTestSubmitListener {

    /**
     * Set by component90.inject(this) in onCreate, so nothing may use it before that call.
     */
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_english_word_unit_test_time)
    TextView tvEnglishWordUnitTestTime;  //测试剩余时间
    @BindView(R.id.rv_english_word_unit_test)
    RecyclerView rvEnglishWordUnitTest;
    @BindView(R.id.fb_english_word_unit_test_submit)
    TextView fbEnglishWordUnitTestSubmit;  //提交按钮

    EnglishWordUnitTestComponent component90;

    /**
     * Answers in submission order, one entry per question, with "" for anything left unanswered.
     * It is cleared at the start of each submit().
     */
    private List<String> userAnswerList = new ArrayList<>();
    /**
     * Test length in seconds from the server. It sets the countdown's starting value and is the
     * base for the elapsed time.
     */
    private int mTime;
    private Timer timer; //倒计时
    private TimerTask timerTask;
    private Handler handler;

    /**
     * Replaced by the server's rows on success. The same object is handed to the adapter, so the
     * setSelect calls in the click callbacks land in the beans that submit() reads back from here.
     */
    private EnglishUnitTestBean listEnglishUnitTestBeen = new EnglishUnitTestBean();
    private String productId;
    /**
     * Elapsed time as text, refreshed on every tick. It stays null until the first tick arrives.
     */
    private String mTotalTime;
    private RecycleUnitTestAdapter recycleUnitTestAdapter;
    /**
     * A single player is reused for every clip. onDestroy releases it and sets it to null.
     */
    private MediaPlayer mPlayer = new MediaPlayer(); //音频播放器
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_word_unit_test);
        ButterKnife.bind(this);
        // The component must inject before initView(), because initView() calls mRetrofit straight
        // away.
        component90 = DaggerEnglishWordUnitTestComponent.builder()
                .appComponent(this.getAppComponent())
                .build();
        component90.inject(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    /**
     * Back finishes the screen with the exit animation. The method returns false for every key,
     * including back, so no key event is reported as handled here.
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
        productId = getIntent().getStringExtra("productId");
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSuccess may touch views and start the timer.
        mRetrofit.create(LessonApiService.class)
                .getEnglishWordUnitTestList(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishWordUnitTestDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(EnglishWordUnitTestDetailStructure structure) {
                        // On success the time is stored before loadData(), because the countdown
                        // task copies mTime when it is created. Error code 1 goes to noLogin();
                        // any other failure is ignored here.
                        if (structure.getSuccess()){
                            mTime = structure.getTime();
                            listEnglishUnitTestBeen = structure.getRows();
                            loadData(structure.getRows());
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    private void loadData(EnglishUnitTestBean rows) {
        // This local list shadows the field of the same name and only wraps the single rows bean
        // so the adapter can take a list.
        List<EnglishUnitTestBean>  listEnglishUnitTestBeen = new ArrayList<>();
        listEnglishUnitTestBeen.add(rows);
        recycleUnitTestAdapter = new RecycleUnitTestAdapter(mContext,listEnglishUnitTestBeen,this,this,this,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        rvEnglishWordUnitTest.setLayoutManager(linearLayoutManager);
        rvEnglishWordUnitTest.setAdapter(recycleUnitTestAdapter);
        // 开始倒计时
        timer = new Timer();
        // The handler is created on the main thread, so handleMessage runs there and can update
        // the views.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // msg.what holds the remaining seconds. For example, with mTime 600 the fifth tick
                // carries 596, which shows "9 分钟 56 秒" and sets mTotalTime to changeSecond(4), "0
                // 分钟 4 秒".
                if (msg.what >= 0) {
                    tvEnglishWordUnitTestTime.setText(changeSecond(msg.what));
                    mTotalTime = changeSecond(mTime - msg.what);
                } else {
                    timer.cancel();
                    //提交答案并跳转到答案章节
                    submit();
                }
            }
        };

        timerTask = new TimerTask() {
            // The remaining-seconds counter starts at mTime and drops by one after each message is
            // sent.
            int temp = mTime;
            @Override
            public void run() {
                // run() executes on the Timer's own thread, so the value is passed to the handler
                // instead of touching the views here.
                Message msg = new Message();
                msg.what = temp;
                handler.sendMessage(msg);
                temp--;
            }
        };
        // The first run fires immediately and then repeats every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    //设置监听
    private void setListener() {
        back.setOnClickListener(this);
        //提交按钮
        fbEnglishWordUnitTestSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            //最后的提交按钮
            case R.id.fb_english_word_unit_test_submit:
                // A fast double tap is ignored. The dialog reports its result back through
                // wordTestSubmitListener.
                if (!ButtonUtils.isFastDoubleClick()) {
                    new EnglishWordTestSubmitDialogFragment().show(getSupportFragmentManager(),null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void wordTestSubmitListener(String title) {
        // Only the title "submit" triggers submission; null and any other title are ignored.
        if (title == null) return;
        if (title.equals("submit")) {
            submit();
        }
    }

    /**
     * The guard returns before the test has loaded. Entries carry no question ids, so each one is
     * identified only by its position: type0, type1, type2, type3, then the adapter's typed
     * entries.
     */
    private void submit() {
        //提交答案并跳转到答案章节
        if (recycleUnitTestAdapter == null) return;
        userAnswerList.clear();
        //单词选择的
        for (EnglishMemoryTestChildOneBean bean : listEnglishUnitTestBeen.getType0()) {
            if (bean.getSelect() == null) {
                userAnswerList.add("");
            }else {
                userAnswerList.add(bean.getSelect());
            }
        }
        for (EnglishMemoryTestChildTwoBean bean : listEnglishUnitTestBeen.getType1()) {
            if (bean.getSelect() == null) {
                userAnswerList.add("");
            }else {
                userAnswerList.add(bean.getSelect());
            }
        }
        //听单词选择的
        for (EnglishMemoryTestChildListenOneBean bean : listEnglishUnitTestBeen.getType2()) {
            if (bean.getSelect() == null) {
                userAnswerList.add("");
            }else {
                userAnswerList.add(bean.getSelect());
            }
        }
        for (EnglishMemoryTestChildListenTwoBean bean : listEnglishUnitTestBeen.getType3()) {
            if (bean.getSelect() == null) {
                userAnswerList.add("");
            }else {
                userAnswerList.add(bean.getSelect());
            }
        }

        for (String edit : recycleUnitTestAdapter.getEdit()) {
            if (edit == null) {
                userAnswerList.add("");
            }else {
                userAnswerList.add(edit);
            }
        }

        Intent intent = new Intent(EnglishWordUnitTestActivity.this, EnglishWordUnitTestAnswerActivity.class);
        intent.putExtra("totalTime",mTotalTime);
        intent.putExtra("productId",productId);
        // The cast works because the field holds an ArrayList, which is Serializable.
        intent.putExtra("userAnswer", (Serializable) userAnswerList);
        startActivity(intent);
        // The test screen is finished after the answer screen starts, so back does not return to
        // the test.
        finish();
        setActivityInAnim();
    }

    /**
     * 将秒数转换成提示性时间字符串：几分钟，几秒钟（超过一小时的部分折算成分钟）
     * @return 形如 "X 分钟 Y 秒"
     */
    public String changeSecond(int second) {
        int mminuts = 0, mmsecond = 0, msecond = 0;
        int mm = second % 3600;
        if (second > 3600){
            mminuts = second / 3600;
            mmsecond = mminuts * 60;
            if (mm != 0) {
                if (mm >= 60) {
                    mmsecond += mm / 60;
                    if (mm % 60 != 0){
                        msecond = mm % 60;
                    }
                } else {
                    msecond = mm;
                }
            }
        } else {
            mmsecond = second / 60;
            if (second % 60 != 0) {
                msecond = second % 60;
            }
        }

        return mmsecond + " 分钟 " + msecond + " 秒";
    }

    @Override
    public void onItemClick(Object item) {

    }

    @Override
    public void onItemDelete(Object item, int position) {

    }

    @Override
    public void onItemCancel(Object item, int position) {

    }

    /**
     * Records the option on a word-choice question bean; items of any other type are ignored. The
     * B, C and D callbacks below work the same way.
     */
    @Override
    public void onItemAClick(Object item, int position) {
        if (item instanceof EnglishMemoryTestChildOneBean){
            ((EnglishMemoryTestChildOneBean) item).setSelect("A");
        }else if(item instanceof EnglishMemoryTestChildTwoBean){
            ((EnglishMemoryTestChildTwoBean) item).setSelect("A");
        }
    }

    @Override
    public void onItemBClick(Object item, int position) {
        if (item instanceof EnglishMemoryTestChildOneBean){
            ((EnglishMemoryTestChildOneBean) item).setSelect("B");
        }else if(item instanceof EnglishMemoryTestChildTwoBean){
            ((EnglishMemoryTestChildTwoBean) item).setSelect("B");
        }
    }

    @Override
    public void onItemCClick(Object item, int position) {
        if (item instanceof EnglishMemoryTestChildOneBean){
            ((EnglishMemoryTestChildOneBean) item).setSelect("C");
        }else if(item instanceof EnglishMemoryTestChildTwoBean){
            ((EnglishMemoryTestChildTwoBean) item).setSelect("C");
        }
    }

    @Override
    public void onItemDClick(Object item, int position) {
        if (item instanceof EnglishMemoryTestChildOneBean){
            ((EnglishMemoryTestChildOneBean) item).setSelect("D");
        }else if(item instanceof EnglishMemoryTestChildTwoBean){
            ((EnglishMemoryTestChildTwoBean) item).setSelect("D");
        }
    }

    /**
     * The same as the A to D callbacks above, but for the two listening question bean types.
     */
    @Override
    public void onItemTwoAClick(Object item, int position) {
        if (item instanceof EnglishMemoryTestChildListenOneBean){
            ((EnglishMemoryTestChildListenOneBean) item).setSelect("A");
        }else if(item instanceof EnglishMemoryTestChildListenTwoBean){
            ((EnglishMemoryTestChildListenTwoBean) item).setSelect("A");
        }
    }

    @Override
    public void onItemTwoBClick(Object item, int position) {
        if (item instanceof EnglishMemoryTestChildListenOneBean){
            ((EnglishMemoryTestChildListenOneBean) item).setSelect("B");
        }else if(item instanceof EnglishMemoryTestChildListenTwoBean){
            ((EnglishMemoryTestChildListenTwoBean) item).setSelect("B");
        }
    }

    @Override
    public void onItemTwoCClick(Object item, int position) {
        if (item instanceof EnglishMemoryTestChildListenOneBean){
            ((EnglishMemoryTestChildListenOneBean) item).setSelect("C");
        }else if(item instanceof EnglishMemoryTestChildListenTwoBean){
            ((EnglishMemoryTestChildListenTwoBean) item).setSelect("C");
        }
    }

    @Override
    public void onItemTwoDClick(Object item, int position) {
        if (item instanceof EnglishMemoryTestChildListenOneBean){
            ((EnglishMemoryTestChildListenOneBean) item).setSelect("D");
        }else if(item instanceof EnglishMemoryTestChildListenTwoBean){
            ((EnglishMemoryTestChildListenTwoBean) item).setSelect("D");
        }
    }

    /**
     * Plays the clip of either listening question type; items of any other type play nothing.
     */
    @Override
    public void onMp3Click(Object item, int position) {
        if (item instanceof EnglishMemoryTestChildListenOneBean){
            play(((EnglishMemoryTestChildListenOneBean) item).getMpFile());
        }else if(item instanceof EnglishMemoryTestChildListenTwoBean){
            play(((EnglishMemoryTestChildListenTwoBean) item).getMpFile());
        }
    }

    @Override
    public void onItemMp3Click(Object item, int position) {
        play(((EnglishUnitTestChildOneBean)item).getMpFile());
    }

    /*
   * 播放
   * @param url 音频地址
   * */
    private void play(String url){
        try {
            mPlayer.reset();
            Uri myUri = Uri.parse(url);
            mPlayer.setDataSource(EnglishWordUnitTestActivity.this, myUri);
            // prepareAsync loads the clip off the UI thread; it starts once it is ready.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released first and set to null. Then the timer is cancelled and queued
        // messages are removed, so that no late tick updates views or calls submit() after the
        // screen is destroyed.
        mPlayer.release();
        mPlayer = null;
        if (timer != null) {
            timer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }
}
