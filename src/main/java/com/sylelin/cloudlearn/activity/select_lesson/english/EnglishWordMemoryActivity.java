/*
 * Runs a word-memorization session: it fetches words for the intent's product id, shows the entry
 * at mPosition and steps the user through stages held in mPlant. Stage 1 shows the word under an
 * 8-second countdown with three face choices. Stage 2 adds the translation and example sentences
 * under another countdown, with a right/wrong choice. Stage 3 asks for the word to be typed twice.
 * StudyMark turns those answers into a code that saveEnglishWordMemory posts, the reply replaces
 * wordList and initView redraws, and an empty list finishes the activity and opens the dictation
 * activity with the same tempId and productId.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.LessonWordMemoryBean;
import com.sylelin.cloudlearn.beans.structure.EnglishWordMemoryDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishWordMemorySaveListStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishWordMemoryComponent;
import com.sylelin.cloudlearn.component.EnglishWordMemoryComponent;
import com.sylelin.cloudlearn.fragment.lesson.EnglishWordMemoryEndDialogFragment;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also receives the end dialog's button through btnGoComplete, and every listened view's click
 * goes through onClick.
 */
public class EnglishWordMemoryActivity extends BaseActivity implements View.OnClickListener, EnglishWordMemoryEndDialogFragment.btnGoListener {
    @BindView(R.id.back)
    ImageView back;
    /**
     * Builds LessonApiService for both the fetch and the save requests.
     */
    @Inject
    Retrofit retrofit;
    /**
     * Used for the toast shown when the fetch reply reports failure without error code 1.
     */
    @Inject
    Context context;
    @BindView(R.id.tv_word_memory_pp_time)
    TextView tvWordMemoryTime;
    @BindView(R.id.tv_word_memory)
    TextView tvWordMemory;
    @BindView(R.id.tv_ps_memory)
    TextView tvPsMemory;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.rl_progressBar)
    RelativeLayout rlProgressBar;
    @BindView(R.id.tv_chinese_memory)
    TextView tvChineseMemory;
    @BindView(R.id.tv_sentence_memory)
    TextView tvSentenceMemory;
    @BindView(R.id.tv_sentenceCh_memory)
    TextView tvSentenceChMemory;
    @BindView(R.id.iv_english_word_memory_pic)
    ImageView ivEnglishWordMemoryPic;
    @BindView(R.id.iv_english_word_memory_men)
    ImageView ivEnglishWordMemoryMen;
    @BindView(R.id.iv_english_word_memory_women)
    ImageView ivEnglishWordMemoryWomen;
    @BindView(R.id.pp_word_memory)
    ProgressBar ppWordMemory;
    @BindView(R.id.iv_english_word_memory_joke)
    ImageView ivEnglishWordMemoryJoke;
    @BindView(R.id.iv_english_word_memory_faint)
    ImageView ivEnglishWordMemoryFaint;
    @BindView(R.id.iv_english_word_memory_cry)
    ImageView ivEnglishWordMemoryCry;
    @BindView(R.id.ll_word_select_plan_one)
    RelativeLayout llWordSelectPlanOne;
    @BindView(R.id.ll_word_select_plan_two)
    RelativeLayout llWordSelectPlanTwo;
    @BindView(R.id.ll_word_select_plan_three)
    LinearLayout llWordSelectPlanThree;
    @BindView(R.id.rl_english_word_memory)
    RelativeLayout rlEnglishWordMemory;
    @BindView(R.id.ll_word_liju)
    LinearLayout llWordLiju;
    @BindView(R.id.ll_word_liju_fanyi)
    LinearLayout llWordLijuFanyi;
    @BindView(R.id.ll_word_fanyi)
    LinearLayout llWordFanyi;
    @BindView(R.id.tv_next_plan_three)
    TextView tvNextPlanThree;
    @BindView(R.id.iv_english_word_memory_true)
    ImageView ivEnglishWordMemoryTrue;
    @BindView(R.id.iv_english_word_memory_false)
    ImageView ivEnglishWordMemoryFalse;
    @BindView(R.id.edit_word_one)
    EditText editWordOne;
    @BindView(R.id.edit_word_two)
    EditText editWordTwo;
    /**
     * Recreated for every countdown in initProgressBar. It is created on the main thread, so its
     * messages run there and may touch views.
     */
    private Handler handler;
    /**
     * Sends one count per tick from the Timer's background thread to handler.
     */
    private TimerTask timerTask;
    /**
     * One player shared by both voice buttons; it is reset before each new source and released in
     * onDestroy.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Replaced on each initProgressBar call and cancelled on any stage choice, in initView and in
     * onDestroy, so a stale countdown cannot advance the stage.
     */
    private Timer timer;
    /**
     * mFaceNum holds "joke", "faint" or "cry" from stage 1, and mTrueNum holds "true" or "false"
     * from stage 2. initView resets both to "" for each word, and StudyMark reads them.
     */
    private String mManVoice, mWomanVoice,mTrueNum,mFaceNum,mEditWordOne,mEditWordTwo;
    /**
     * mPosition is never reassigned here; each save reply replaces wordList, so index 0 is always
     * the current word. mPlant is set by the stage buttons and timeouts and read by plant and
     * initProgressBar.
     */
    private int mPosition = 0, mPlant = 1;//1:第一阶段。2：第二阶段。3：第三阶段。
    /**
     * mId comes from the intent and mTempId from the fetch reply; both are sent with every save
     * and passed to dictation. mStudyWork is set by StudyMark just before a save, and mWordId is
     * the id of the word on screen.
     */
    private String mId, mTempId, mStudyWork, mWordId;
    EnglishWordMemoryComponent component;
    /**
     * Starts empty and is replaced by each successful fetch or save reply.
     */
    List<LessonWordMemoryBean> wordList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_word_memory);
        ButterKnife.bind(this);
        component = DaggerEnglishWordMemoryComponent.builder()
                .appComponent(getAppComponent())
                .build();
        // inject fills retrofit and context, which initData uses straight away, so it must come
        // first.
        component.inject(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initData();
        seListener();
    }

    /**
     * The back key finishes the activity with the exit animation, and other keys are ignored here.
     * Returning false reports the event as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        return false;
    }

    private void initData() {
        mId = getIntent().getStringExtra("productId");
        // Runs the request on the io scheduler and delivers the reply on the main thread, where
        // initView may touch views.
        retrofit.create(LessonApiService.class)
                .getEnglishWordMemoryData(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishWordMemoryDetailStructure>(EnglishWordMemoryActivity.this,false) {
                    @Override
                    public void onSuccess(EnglishWordMemoryDetailStructure structure) {
                        // A success stores the rows and tempId and shows the first word, and error
                        // code 1 goes to noLogin with the reply's kill value. Any other failure
                        // shows a message that the course is already memorized and closes the
                        // activity.
                        if (structure.getSuccess()){
                            wordList = structure.getRows();
                            mTempId = structure.getTempId();
                            initView(wordList);
                        }else if (structure.getErrorCode() == 1){
                            noLogin(structure.getKill());
                        }else if (!structure.getSuccess()) {
                            Toast.makeText(context,"该课程已完成记忆，不能重复记忆",Toast.LENGTH_SHORT).show();
                            finish();
                            setActivityOutAnim();
                        }
                    }
                });
    }

    /**
     * Shows the entry at mPosition in the stage set by mPlant, or hands off to dictation when the
     * list is empty. Callers set mPlant first; the first call runs with its initial value 1.
     */
    private void initView(List<LessonWordMemoryBean> list) {
        // Stops the previous word's countdown before a new one starts; the timer is null only
        // before the first call.
        if (timer != null)timer.cancel();
        if (list.size()>0){
            plant();
            editWordOne.setText("");
            editWordTwo.setText("");
            // Cleared so one word's choices never feed StudyMark for the next word.
            mFaceNum = "";
            mTrueNum = "";
            LessonWordMemoryBean bean = list.get(mPosition);
            mWordId = bean.getWordId();
            GlideUtils.loadImage(this,bean.getPicture(),ivEnglishWordMemoryPic);
            mManVoice = bean.getVoiceMan();
            mWomanVoice = bean.getVoiceWoman();
            tvWordMemory.setText(bean.getWord());
            tvPsMemory.setText(bean.getPs());
            tvChineseMemory.setText((bean.getChinese()));
            tvSentenceMemory.setText(JsonFilter(bean.getSentence()));
            tvSentenceChMemory.setText(JsonFilter(bean.getSentenceCh()));
            // Starts the countdown for the current stage.
            initProgressBar();
        }else if (list.size() == 0){
            // finish runs before startActivity, so going back from dictation does not return to
            // this screen.
            Intent intent = new Intent(EnglishWordMemoryActivity.this, EnglishWordMemoryDictationActivity.class);
            intent.putExtra("tempId",mTempId);
            intent.putExtra("productId",mId);
            finish();
            startActivity(intent);
            setActivityInAnim();
        }
    }
    private String JsonFilter(String body){
        return body.replace("<br>", "\n");
    }
    /**
     * Resets the bar to 8 and starts a countdown for stage 1 or 2. For stage 3 only the bar is
     * reset, and the fresh Timer is left unscheduled.
     */
    private void initProgressBar() {
        ppWordMemory.setMax(8);
        ppWordMemory.setProgress(8);
        timer = new Timer();
        // The task runs on the Timer's thread, so it only posts the count, and handler applies it
        // on the main thread.
        if (mPlant == 1){
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Counts from 8 down to 0 are displayed, and the first negative value is the
                    // timeout.
                    if (msg.what >= 0) {
                        ppWordMemory.setProgress(msg.what);
                        tvWordMemoryTime.setText(msg.what + "");
                    } else {
                        // A stage 1 timeout counts as "faint" and moves on to stage 2 with a new
                        // countdown.
                        timer.cancel();
                        mFaceNum = "faint";
                        mPlant = 2;
                        plant();
                        initProgressBar();
                    }
                }
            };
            timerTask = new TimerTask() {
                // Each task keeps its own counter, so every new countdown starts from 8.
                int seconds = 8;

                public void run() {
                    Message message = new Message();
                    message.what = seconds;
                    handler.sendMessage(message);
                    seconds--;
                }
            };
            // With no delay and a one-second period, 8 shows at once and 0 after 8 seconds, and -1
            // arrives after 9 seconds to trigger the timeout.
            timer.schedule(timerTask, 0, 1000);
        }else if (mPlant == 2){
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what >= 0) {
                        ppWordMemory.setProgress(msg.what);
                        tvWordMemoryTime.setText(msg.what + "");
                    } else {
                        // A stage 2 timeout counts as a wrong answer and moves to stage 3 without
                        // a countdown.
                        timer.cancel();
                        mTrueNum = "false";
                        mPlant = 3;
                        plant();
                    }
                }
            };
            timerTask = new TimerTask() {
                int seconds = 8;

                public void run() {
                    Message message = new Message();
                    message.what = seconds;
                    handler.sendMessage(message);
                    seconds--;
                }
            };
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Only rlEnglishWordMemory has no case of its own in onClick, so tapping it reaches the
     * default branch.
     */
    private void seListener() {
        back.setOnClickListener(this);
        ivEnglishWordMemoryMen.setOnClickListener(this);
        ivEnglishWordMemoryWomen.setOnClickListener(this);
        ivEnglishWordMemoryJoke.setOnClickListener(this);
        ivEnglishWordMemoryFaint.setOnClickListener(this);
        ivEnglishWordMemoryCry.setOnClickListener(this);
        ivEnglishWordMemoryTrue.setOnClickListener(this);
        ivEnglishWordMemoryFalse.setOnClickListener(this);
        tvNextPlanThree.setOnClickListener(this);
        rlEnglishWordMemory.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_english_word_memory_men:
                // mManVoice is null until initView binds a word, so taps before the first fetch do
                // nothing.
                if (mManVoice != null){
                    try {
                        // reset() returns the shared player to its idle state, so a new source can
                        // be set even while the other voice plays. prepareAsync() prepares in the
                        // background and playback starts once the audio is ready.
                        mPlayer.reset();
                        Uri uri = Uri.parse(mManVoice);
                        mPlayer.setDataSource(EnglishWordMemoryActivity.this, uri);
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                            }
                        });
                        mPlayer.prepareAsync();
                        // Highlights the man icon and resets the woman icon, since both voices
                        // share one player.
                        ivEnglishWordMemoryMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men_select));
                        ivEnglishWordMemoryWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Set after each tap, replacing any earlier listener, so when playback
                    // completes only the icon tapped last is restored.
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            ivEnglishWordMemoryMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men));
                        }
                    });
                }
                break;
            // Mirrors the man-voice case with the icons swapped.
            case R.id.iv_english_word_memory_women:
                if (mWomanVoice != null){
                    try {
                        mPlayer.reset();
                        Uri uri = Uri.parse(mWomanVoice);
                        mPlayer.setDataSource(EnglishWordMemoryActivity.this, uri);
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                            }
                        });
                        mPlayer.prepareAsync();
                        ivEnglishWordMemoryWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women_select));
                        ivEnglishWordMemoryMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            ivEnglishWordMemoryWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women));
                        }
                    });
                }
                break;
            case R.id.iv_english_word_memory_faint://一阶段，半记得
                // Same transition as the stage 1 timeout: stage 2 with a fresh countdown.
                timer.cancel();
                mFaceNum = "faint";
                mPlant = 2;
                plant();
                initProgressBar();
                break;
            case R.id.iv_english_word_memory_joke://一阶段，记得
                // joke also goes to stage 2; only mFaceNum differs, which changes the code
                // StudyMark gives.
                timer.cancel();
                mFaceNum = "joke";
                mPlant = 2;
                plant();
                initProgressBar();
                break;
            case R.id.iv_english_word_memory_cry://一阶段，不记得
                timer.cancel();
                mFaceNum = "cry";
                // cry skips stage 2, and with mPlant at 3 initProgressBar schedules nothing.
                // mTrueNum stays "", because StudyMark gives "4" for cry whatever it holds.
                mPlant = 3;
                plant();
                initProgressBar();
                break;
            case R.id.iv_english_word_memory_true://二阶段，对
                timer.cancel();
                mTrueNum = "true";
                // The save is sent before the stage is reset, and initView then redraws from the
                // old wordList. The same word stays on screen until the save reply replaces the
                // list and calls initView again.
                if (wordList.size()>0){
                    String word = tvWordMemory.getText().toString();
                    StudyMark();
                    saveEnglishWordMemory(word);
                    mPlant = 1;
                    plant();
                    initView(wordList);
                }else if (wordList.size() == 0){
                    // Shows the end dialog, whose go button reaches btnGoComplete.
                    EnglishWordMemoryEndDialogFragment dialogFragment = new EnglishWordMemoryEndDialogFragment();
                    dialogFragment.show(getSupportFragmentManager(),null);
                }
                break;
            case R.id.iv_english_word_memory_false:
                // A wrong answer goes to stage 3 without restarting the countdown.
                timer.cancel();
                mTrueNum = "false";
                mPlant = 3;
                plant();
                break;
            case R.id.tv_next_plan_three:
                mEditWordOne = editWordOne.getText().toString();
                mEditWordTwo = editWordTwo.getText().toString();
                // The saved word is the second entry, which EditTrue has just matched to the shown
                // word.
                if (EditTrue()){
                    if (wordList.size()>0){
                        StudyMark();
                        saveEnglishWordMemory(mEditWordTwo);
                        mPlant = 1;
                        plant();
                        initView(wordList);
                    }else if (wordList.size() == 0){
                        EnglishWordMemoryEndDialogFragment dialogFragment = new EnglishWordMemoryEndDialogFragment();
                        dialogFragment.show(getSupportFragmentManager(),null);
                    }
                }else {
                    Toast.makeText(this,"请输入正确单词",Toast.LENGTH_SHORT).show();
                }
                break;
            default://隐藏键盘
                hideSoftInput();
                break;
        }
    }

    /**
     * Posts the product id, word, word id, tempId and mStudyWork, so StudyMark must run first. A
     * successful reply replaces wordList and shows its first entry, and error code 1 goes to
     * noLogin; other failures leave the screen as it is.
     */
    private void saveEnglishWordMemory(String word) {
        retrofit.create(LessonApiService.class)
                .saveEnglishWordMemoryData(mId,word,mWordId,mTempId,mStudyWork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishWordMemorySaveListStructure>(EnglishWordMemoryActivity.this,false) {
                    @Override
                    public void onSuccess(EnglishWordMemorySaveListStructure structure) {
                        if (structure.getSuccess()){
                            wordList = structure.getRows();
                            initView(wordList);
                        }else if (structure.getErrorCode() == 1){
                            noLogin(structure.getKill());
                        }
                    }
                });
    }
    /**
     * Example: a stage 1 timeout sets "faint", then tapping wrong sets "false", which gives "2".
     * Every path to a save sets mFaceNum, and also sets mTrueNum unless the face was cry.
     */
    private void StudyMark() {
        if (mFaceNum.equals("joke") && mTrueNum.equals("true")){//记得+对
            mStudyWork = "0";
        }else if (mFaceNum.equals("joke") && mTrueNum.equals("false")){//记得+错
            mStudyWork = "3";
        }else if (mFaceNum.equals("faint") && mTrueNum.equals("true")){//半记得+对
            mStudyWork = "1";
        }else if (mFaceNum.equals("faint") && mTrueNum.equals("false")){//半记得+错
            mStudyWork = "2";
        }else if (mFaceNum.equals("cry")){//不记得
            mStudyWork = "4";
        }
    }
    /**
     * True only when both typed entries equal the text shown in tvWordMemory, so case and spaces
     * must match.
     */
    private boolean EditTrue(){
        if (mEditWordOne.equals(tvWordMemory.getText()) && mEditWordTwo.equals(tvWordMemory.getText())){
            return true;
        }else {return false;}
    }

    /**
     * 展示隐藏逻辑
     */
    private void plant() {
        // Everything is hidden first, so each stage shows only its own views. Stage 1 shows the
        // countdown and face buttons, and stage 2 the countdown, translation, sentences and
        // right/wrong buttons. Stage 3 shows the translation, sentences, typing area and next
        // button, without the countdown.
        plantHide();
        if (mPlant == 1){
            rlProgressBar.setVisibility(View.VISIBLE);
            llWordSelectPlanOne.setVisibility(View.VISIBLE);
        }else if (mPlant == 2){
            rlProgressBar.setVisibility(View.VISIBLE);
            llWordFanyi.setVisibility(View.VISIBLE);
            llWordLiju.setVisibility(View.VISIBLE);
            llWordLijuFanyi.setVisibility(View.VISIBLE);
            llWordSelectPlanTwo.setVisibility(View.VISIBLE);
        }else if (mPlant == 3){
            llWordFanyi.setVisibility(View.VISIBLE);
            llWordLiju.setVisibility(View.VISIBLE);
            llWordLijuFanyi.setVisibility(View.VISIBLE);
            llWordSelectPlanThree.setVisibility(View.VISIBLE);
            tvNextPlanThree.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Lists every view plant may show; a view added to a stage must be hidden here too, or it
     * stays visible in later stages.
     */
    private void plantHide(){//隐藏方法
        rlProgressBar.setVisibility(View.GONE);
        llWordSelectPlanOne.setVisibility(View.GONE);
        llWordSelectPlanTwo.setVisibility(View.GONE);
        llWordSelectPlanThree.setVisibility(View.GONE);
        llWordFanyi.setVisibility(View.GONE);
        llWordLiju.setVisibility(View.GONE);
        llWordLijuFanyi.setVisibility(View.GONE);
        tvNextPlanThree.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops new ticks, and clearing the handler drops any queued tick or
        // timeout that would touch views after destruction.
        if (timer != null){
            timer.cancel();
        }
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Frees the shared player's resources once the screen is gone.
        mPlayer.release();
        mPlayer = null;
    }

    /**
     * Called by the end dialog. Only the key "go" opens dictation with the same tempId and
     * productId; a null or other key does nothing.
     */
    @Override
    public void btnGoComplete(String key) {
        if (key != null){
            if (key.equals("go")){
                Intent intent = new Intent(EnglishWordMemoryActivity.this, EnglishWordMemoryDictationActivity.class);
                intent.putExtra("tempId",mTempId);
                intent.putExtra("productId",mId);
                finish();
                startActivity(intent);
                setActivityInAnim();
            }
        }
    }
}
