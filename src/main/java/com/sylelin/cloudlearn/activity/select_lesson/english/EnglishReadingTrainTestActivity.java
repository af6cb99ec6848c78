/*
 * Runs a timed English reading test for the item at the passed position in the passed list. It
 * fetches that item's questions through Retrofit, shows them in one RecyclerView row and counts
 * down a clock on screen. The countdown is driven by a Timer and a main-thread Handler, moving
 * through the stages held in mPlant. Letter clicks store a choice on each question bean. When the
 * time runs out, or the user submits and confirms in the dialog, submit() collects the choices and
 * EnglishReadingTrainTestAnswerActivity opens with the position, the answers and the list.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.adapter.RecycleReadingTrainTestCommonAdapter;
import com.sylelin.cloudlearn.adapter.RecycleReadingTrainTestMainAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishReadingTrainListBean;
import com.sylelin.cloudlearn.beans.EnglishReadingTrainTestBean;
import com.sylelin.cloudlearn.beans.structure.EnglishReadingTestListStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishReadingTrainTestComponent;
import com.sylelin.cloudlearn.component.EnglishReadingTrainTestComponent;
import com.sylelin.cloudlearn.fragment.lesson.EnglishWordTestSubmitDialogFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnglishReadingTrainTestActivity extends BaseActivity
        implements View.OnClickListener, BaseRecylerAdapter.ItemClickListener,RecycleReadingTrainTestCommonAdapter.ReadingItemClickListener,
        EnglishWordTestSubmitDialogFragment.WordTestSubmitListener{

    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_reading_submit)
    TextView tvReadingSubmit;
    @BindView(R.id.tv_english_reading_clock)
    TextView tvEnglishReadingClock;
    @BindView(R.id.recycle_reading_test)
    RecyclerView recycleReadingTest;
    EnglishReadingTrainTestComponent component75;
    /**
     * Created again for each stage and cancelled when that stage's countdown goes below zero or
     * the activity is destroyed.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Made on the main thread after the network result arrives, so the UI updates in handleMessage
     * run on the main thread even though the TimerTask runs on the timer's own thread.
     */
    private Handler handler;
    /**
     * Current stage of the test: "one", "two" or "three". It picks the countdown length and the
     * plant tag given to each question, and only "three" shows the submit button. It starts at
     * "three", and the "one" and "two" handlers move it on when their countdowns end.
     */
    private String mPlant="three";
    private RecycleReadingTrainTestMainAdapter recycleReadingTrainTestMainAdapter;
    /**
     * Index into listData of the test being taken; it is passed on unchanged to the answer screen.
     */
    private int mPosition;
    List<EnglishReadingTrainListBean> listData=new ArrayList<>();
    private List<EnglishReadingTrainTestBean> listTest=new ArrayList<>();
    private String mId;
    /**
     * One entry per question, in listTest order, rebuilt by submit(); an unanswered question gives
     * an empty string.
     */
    private List<String> userAnswer=new ArrayList<>();
    EnglishReadingTrainTestBean bean=new EnglishReadingTrainTestBean();
    /**
     * True only after questions have loaded and the list is not empty; the submit button checks it
     * before it allows a hand-in.
     */
    private boolean isTrue=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_reading_train_test);
        ButterKnife.bind(this);
        // Injection must finish before initView(), which uses mRetrofit, and ButterKnife.bind must
        // run before setListener() touches the bound views.
        component75= DaggerEnglishReadingTrainTestComponent.builder().appComponent(getAppComponent()).build();
        component75.inject(this);
        // On API levels below 19 (KITKAT) the title spacer view is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        //接收传来的值
        Intent intent=getIntent();
        // The caller must pass both the list and the index. An index that is out of range throws
        // in initView(), and if the position is missing it defaults to 0.
        listData=(List<EnglishReadingTrainListBean>)intent.getSerializableExtra("listDataBeen");
        mPosition= intent.getIntExtra("position",0);

        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press finishes the screen, with the exit animation.
        if(event.getAction()==KeyEvent.ACTION_DOWN&&event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * 初始化视图
     */
    private void initView(){
        // The chosen item's id selects which test the service returns.
        mId = listData.get(mPosition).getId();
        mRetrofit.create(LessonApiService.class).getEnglishReadingTrainTest(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishReadingTestListStructure>(this,false) {
                    @Override
                    public void onSuccess(EnglishReadingTestListStructure structure) {
                        if (structure.getSuccess()){
                            listTest=structure.getQuestions();
                            // An empty question list leaves the countdown unstarted and isTrue
                            // false, so the submit button only shows a toast.
                            if (listTest.size()>0) {
                                isTrue = true;
                                initProgressBar();
                                loadView();
                                loadData(structure);
                            }else {
                                isTrue=false;
                                Toast.makeText(mContext,"试题资源跑丢了~~~",Toast.LENGTH_SHORT).show();
                            }
                        }else if(structure.getErrorCode()==1){
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    /**
     * 加载View
     */
    private void loadView(){
        // Tags every question with the current stage so the adapter can draw it for that stage.
        switch (mPlant){
            case "one":
                for (int i=0;i<listTest.size();i++){
                    listTest.get(i).setPlant("one");
                }
                tvReadingSubmit.setVisibility(View.GONE);
                break;
            case "two":
                for (int i=0;i<listTest.size();i++){
                    listTest.get(i).setPlant("two");
                }

                tvReadingSubmit.setVisibility(View.GONE);
                break;
            case "three":
                for (int i=0;i<listTest.size();i++){
                    listTest.get(i).setPlant("three");
                }
                tvReadingSubmit.setVisibility(View.VISIBLE);
                break;
        }
        // On the first load the adapter is still null here because loadData runs after loadView;
        // the refresh only happens when a stage changes.
        if (recycleReadingTrainTestMainAdapter!=null){
            recycleReadingTrainTestMainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载数据
     */
    private void loadData(EnglishReadingTestListStructure structure){
        // The whole response is wrapped in a one-element list, so the main adapter draws the
        // entire test as a single row.
        List<EnglishReadingTestListStructure> list=new ArrayList<>();
        list.add(structure);
        recycleReadingTrainTestMainAdapter=new RecycleReadingTrainTestMainAdapter<>(mContext,
                list,0,this,this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        recycleReadingTest.setLayoutManager(linearLayoutManager);
        recycleReadingTest.setAdapter(recycleReadingTrainTestMainAdapter);
    }

    /**
     * 初始化倒计时
     */
    private void initProgressBar(){
        // The handler chooses its stage from mPlant at the moment it is built. Each stage's task
        // posts seconds from its start value down to 0, then -1. The -1 message ends that stage,
        // so a stage lasts one second longer than its start value.
        timer=new Timer();
        if (mPlant.equals("one")){
            handler=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what >= 0) {
                        tvEnglishReadingClock.setText(changeSecond(msg.what));
                    } else {
                        // Cancelling before the stage changes keeps the old task from posting more
                        // ticks. The recursive call then starts a new Timer for the next stage.
                        timer.cancel();
                        mPlant="two";
                        initProgressBar();
                        loadView();
                    }
                }
            };
            timerTask=new TimerTask() {
                // First stage: 25 seconds, shown as "0 分 25 秒".
                int seconds=25;
                @Override
                public void run() {
                    Message message=new Message();
                    message.what=seconds;
                    // The field is read into a local once, because onDestroy sets it to null from
                    // the main thread while this runs on the timer thread.
                    Handler h=handler;
                    if (h!=null) h.sendMessage(message);
                    seconds--;
                }
            };
            // No start delay and a 1000 ms period, so the first tick shows the full time at once.
            timer.schedule(timerTask,0,1000);
        }else if (mPlant.equals("two")){
            handler=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what >= 0) {
                        tvEnglishReadingClock.setText(changeSecond(msg.what));
                    } else {
                        timer.cancel();
                        mPlant="three";
                        initProgressBar();
                        loadView();
                    }
                }
            };
            timerTask=new TimerTask() {
                // Second stage: 60 seconds, shown as "1 分 0 秒".
                int seconds=60;
                @Override
                public void run() {
                    Message message=new Message();
                    message.what=seconds;
                    Handler h=handler;
                    if (h!=null) h.sendMessage(message);
                    seconds--;
                }
            };
            timer.schedule(timerTask,0,1000);
        }else if (mPlant.equals("three")){
            handler=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what >= 0) {
                        tvEnglishReadingClock.setText(changeSecond(msg.what));
                    } else {
                        timer.cancel();
                        // When time runs out, the answers are collected and the answer screen
                        // opens without asking for confirmation.
                        submit();
                        Intent intent=new Intent(EnglishReadingTrainTestActivity.this,
                                EnglishReadingTrainTestAnswerActivity.class);
                        intent.putExtra("position",mPosition);
                        intent.putExtra("userAnswer",(Serializable) userAnswer);
                        intent.putExtra("listDataBeen",(Serializable) listData);
                        startActivity(intent);
                        finish();
                        setActivityInAnim();
                    }
                }
            };
            timerTask=new TimerTask() {
                // Final stage: 240 seconds, shown as "4 分 0 秒".
                int seconds=240;
                @Override
                public void run() {
                    Message message=new Message();
                    message.what=seconds;
                    Handler h=handler;
                    if (h!=null) h.sendMessage(message);
                    seconds--;
                }
            };
            timer.schedule(timerTask,0,1000);
        }
    }

    /**
     * 秒钟转换为分钟
     */
    public String changeSecond(int seconds){
        String min;
        String sec;
        int minute=0;
        int second=0;
        // Builds minutes and seconds. For example, 125 gives minute 2 and second 5, so "2 分 5 秒".
        // Above 3600 only the remainder after whole hours is used, so 3725 has otherSecs 125 and
        // also gives "2 分 5 秒".
        int otherSecs=seconds%3600;
        if (seconds>3600){
            int hours=seconds/3600;
            if (otherSecs!=0){
                if (otherSecs>60){
                    int a=otherSecs/60;
                    minute=a;
                    if (otherSecs%60!=0){
                        second=otherSecs%60;
                    }
                }else {
                    second=otherSecs;
                }
            }
        }else {
            int a=seconds/60;
            minute=a;
            if (seconds%60!=0){
                second=seconds%60;
            }
        }
        min=String.valueOf(minute);
        sec=String.valueOf(second);
        return min+" 分 "+sec+" 秒";
    }

    /**
     * 提交的方法
     */
    private void submit(){
        // Clears the list first, so calling this more than once, once from the button and again on
        // timeout, never doubles the entries.
        userAnswer.clear();
        for (EnglishReadingTrainTestBean bean:listTest){
            if (bean.getSelect()==null){
                userAnswer.add("");
            }else {
                userAnswer.add(bean.getSelect());
            }
        }
    }

    /**
     * 显示交卷对话框
     */
    private void popShow(){
        // The dialog is shown without a tag. Its confirm calls wordTestSubmitListener, which
        // assumes submit() has already filled userAnswer.
        EnglishWordTestSubmitDialogFragment dialog=new EnglishWordTestSubmitDialogFragment();
        dialog.show(getSupportFragmentManager(),null);
    }

    /**
     * 接口的回调,交卷
     */
    @Override
    public void wordTestSubmitListener(String answer) {
        // The answer string from the dialog is not used. The answers sent are the ones submit()
        // gathered before popShow().
        Intent intent=new Intent(EnglishReadingTrainTestActivity.this,
                EnglishReadingTrainTestAnswerActivity.class);
        intent.putExtra("position",mPosition);
        intent.putExtra("userAnswer",(Serializable) userAnswer);
        intent.putExtra("listDataBeen",(Serializable) listData);
        startActivity(intent);
        finish();
        setActivityInAnim();
    }

    private void setListener(){
        back.setOnClickListener(this);
        tvReadingSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_reading_submit:
                // Fast repeat taps on the submit button are ignored by ButtonUtils.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_reading_submit)){
                    if (isTrue) {
                        submit();
                        popShow();
                    } else {
                        Toast.makeText(mContext, "无法交卷~~~", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * 接口的点击监听
     */
    @Override
    public void onItemAClick(Object item, int position) {
        ((EnglishReadingTrainTestBean)item).setSelect("A");
    }

    /**
     * Each letter callback casts the clicked item to a question bean and overwrites its selection,
     * so the last tap wins. submit() reads these values later.
     */
    @Override
    public void onItemBClick(Object item, int position) {
        ((EnglishReadingTrainTestBean)item).setSelect("B");
    }

    @Override
    public void onItemCClick(Object item, int position) {
        ((EnglishReadingTrainTestBean)item).setSelect("C");
    }

    @Override
    public void onItemDClick(Object item, int position) {
        ((EnglishReadingTrainTestBean)item).setSelect("D");
    }

    /**
     * These list callbacks come from the adapter's interfaces and do nothing on this screen.
     */
    @Override
    public void onItemClick(Object item) {

    }

    @Override
    public void onItemDelete(Object item, int position) {

    }

    @Override
    public void onItemCancel(Object item, int position) {

    }

    @Override
    protected void onDestroy() {
        // Stops any pending countdown so a late tick cannot update views or open the answer screen
        // after destruction.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        // Removes queued tick messages. Setting the handler to null makes the running task's null
        // check skip sending.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }
}
