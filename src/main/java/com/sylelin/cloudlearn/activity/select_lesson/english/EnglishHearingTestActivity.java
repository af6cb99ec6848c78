/*
 * Runs a timed listening test for one training picked from a list passed in the launching Intent.
 * It fetches that training's questions and audio path, gets storage and phone-state permissions,
 * then downloads the audio. After the download, loadData shows the questions and initProgressBar
 * starts a 10-second reading countdown (phase "one"). When that ends the phase becomes "two", the
 * audio plays and a 360-second answering countdown runs. Choices are stored on each question bean,
 * collected by submit, and sent to EnglishHearingTestAnswerActivity when time runs out or the
 * submit dialog confirms.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.adapter.RecycleHearingTestCommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishHearingListDataBean;
import com.sylelin.cloudlearn.beans.EnglishHearingTestDetaBean;
import com.sylelin.cloudlearn.beans.structure.EnglishHearingTestListStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishHearingTestComponent;
import com.sylelin.cloudlearn.component.EnglishHearingTestComponent;
import com.sylelin.cloudlearn.fragment.lesson.EnglishWordTestSubmitDialogFragment;
import com.sylelin.cloudlearn.manager.DownLoadManager;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 英语听力测试
 */

public class EnglishHearingTestActivity extends BaseActivity implements View.OnClickListener,
        BaseRecylerAdapter.ItemClickListener, RecycleHearingTestCommonAdapter.HearingItemClickListener,
        EnglishWordTestSubmitDialogFragment.WordTestSubmitListener,
        EasyPermissions.PermissionCallbacks {

    private RecycleHearingTestCommonAdapter recycleHearingTestCommonAdapter;
    /**
     * Read from the "list" extra; the entry at mPosition supplies trainId, and the whole list is
     * forwarded unchanged to the answer screen.
     */
    private List<EnglishHearingListDataBean> listDataBeen; //传过来的数据
    /**
     * Drives the one-second countdown; initProgressBar cancels and replaces it on every call, so
     * only one countdown ticks at a time.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Receives countdown ticks on the main thread, with msg.what holding the seconds left;
     * onDestroy nulls it so the TimerTask stops sending.
     */
    private Handler handler;
    /**
     * Elapsed answering time, derived as changeSecond(360 - remaining) on each phase-two tick and
     * sent as "totalTime".
     */
    private String mTotalTime;
    /**
     * Test phase: "one" is the silent reading countdown, "two" the answering countdown with audio;
     * loadData and initProgressBar branch on it.
     */
    private String mPlant = "one";
    /**
     * Posts progressUpdater every 50 ms while the audio plays; progressUpdater cancels it once
     * playback reaches its end.
     */
    private Timer timerPG;
    private String trainId;

    /**
     * Index into listDataBeen from the "position" extra, defaulting to 0.
     */
    private int mPosition;
    /**
     * Local audio path, set on the first loadData pass so it is already filled when the phase-two
     * pass calls play.
     */
    private String FileMp3;

    @BindView(R.id.title_view)
    View titleView;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_english_hearing_seekBar)
    RelativeLayout rlEnglishHearingSeekBar;

    @BindView(R.id.seekbar_english_hearing_test)
    SeekBar seekbarEnglishHearingTest;

    @BindView(R.id.iv_english_hearing_test_play)
    ImageView ivPlay;
    @BindView(R.id.tv_english_hearing_clock)
    TextView tvEnglishHearingClock;
    @BindView(R.id.tv_english_hearing_submit)
    TextView tvEnglishHearingSubmit;
    @BindView(R.id.tv_english_hearing_test_time)
    TextView tvEnglishHearingTestTime;
    @BindView(R.id.recycle_english_hearing_test)
    RecyclerView recycleEnglishHearingTest;

    private boolean isSeekBarChanging;//互斥变量，防止定时器与SeekBar拖动时进度冲突
    /**
     * Seek target applied in onPrepared; reset to 0 when playback completes.
     */
    private int currentPosition;//当前音乐播放的进度
    /**
     * Playback position saved on pause and sought back to on resume.
     */
    private int currentTime;
    /**
     * Question beans from the server; each bean's select value holds the letter the user chose, or
     * null if none.
     */
    private List<EnglishHearingTestDetaBean> list = new ArrayList<>();
    /**
     * One letter per question, in the same order as list; rebuilt by submit.
     */
    private List<String> userAnswer = new ArrayList<>();
    /**
     * Cleared by progressUpdater when the shown time reaches the duration; the next run then
     * resets the seek bar and stops timerPG.
     */
    private boolean mWorking = true;
    /**
     * Gates the phase-two handler so timeout navigation happens at most once, and so a confirmed
     * submit makes later ticks do nothing.
     */
    private boolean mPlantWorking = true;
    /**
     * The phase-one handler is created only while this is true; it is cleared when the reading
     * countdown ends.
     */
    private boolean mPlantOneWorking = true;

    EnglishHearingTestComponent component69;
    @Inject
    Retrofit injectedRetrofit;
    @Inject
    Context injectedContext;
    /**
     * Created on the main thread, so the timerPG background thread uses it to run progressUpdater
     * where views may be touched.
     */
    private Handler mHandler = new Handler();
    /**
     * One player for the whole screen, reused through reset in play and released in onDestroy.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * True after the user pauses, so the next tap resumes from currentTime instead of restarting.
     */
    private boolean pause = false;
    List<String> optionList = new ArrayList<>();

    /**
     * Views are bound and fields injected before initView, which needs injectedRetrofit and the
     * Intent extras; the "list" extra must be present with an entry at mPosition or initView
     * throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_hearing_test);
        ButterKnife.bind(this);
        component69 = DaggerEnglishHearingTestComponent.builder().appComponent(getAppComponent()).build();
        component69.inject(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        Intent intent = getIntent();

        mPosition = intent.getIntExtra("position", 0);
        listDataBeen = (List<EnglishHearingListDataBean>) intent.getSerializableExtra("list");

        initView();
        setListener();
    }

    /**
     * Back finishes the screen with the exit animation; the method returns false for every key.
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

    /**
     * Fetches the questions on an IO thread and handles the result on the main thread; success
     * stores the rows and starts the audio download, errorCode 1 goes to noLogin, and any other
     * failure does nothing here.
     */
    private void initView() {
        trainId = listDataBeen.get(mPosition).getTrainId();
        injectedRetrofit.create(LessonApiService.class)
                .getEnglishHearingTestList(trainId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishHearingTestListStructure>(this, false) {
                    @Override
                    public void onSuccess(EnglishHearingTestListStructure structure) {
                        if (structure.getSuccess()) {
                            list = structure.getRows();
                            initDown(structure.getQuestion().getMpFile());
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                        }
                    }
                });
    }

    /**
     * The info is kept in the download field so the permission callback and the phase switch can
     * reuse it later.
     */
    private void initDown(String fileMp3) {
        DownLoadManager.DownloadInfo info = new DownLoadManager.DownloadInfo();
        info.setRemotePath(fileMp3);
        download = info;
        DownLoadManager.getLocalCache(fileMp3);
        getRequiresPermission(info);
    }

    /**
     * Runs once after the download (phase "one") and again from the phase-one handler once the
     * phase is "two". An empty question list only shows a toast, so no countdown starts. Each bean
     * is tagged with the current phase before the adapter is rebuilt.
     */
    private void loadData(DownLoadManager.DownloadInfo info) {
        if (list.size() > 0) {
            initProgressBar();
            // Reading phase: no seek bar, no submit button and no playback.
            if (mPlant.equals("one")) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setPlant("one");
                }
                rlEnglishHearingSeekBar.setVisibility(View.GONE);
                tvEnglishHearingSubmit.setVisibility(View.GONE);
            } else if (mPlant.equals("two")) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setPlant("two");
                }
                rlEnglishHearingSeekBar.setVisibility(View.GONE);
                tvEnglishHearingSubmit.setVisibility(View.VISIBLE);
                play();
            }
            FileMp3 = info.getLocalPath();
            // A new adapter is built on each call, replacing the one from the earlier phase.
            recycleHearingTestCommonAdapter = new RecycleHearingTestCommonAdapter<EnglishHearingTestDetaBean>(injectedContext, list, 0, this, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(injectedContext, LinearLayoutManager.VERTICAL, false);
            recycleEnglishHearingTest.setLayoutManager(linearLayoutManager);
            recycleEnglishHearingTest.setAdapter(recycleHearingTestCommonAdapter);
        } else {
            Toast.makeText(injectedContext, "没有获取到资源", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Counts down by one each second, starting at once: from 10 in phase "one" and from 360 in
     * phase "two". Each tick sends the remaining seconds; the tick carrying -1 ends the phase.
     * Example: phase one shows 10 down to 0, then the 12th tick, about 11 s in, switches to phase
     * two.
     */
    private void initProgressBar() {
        if (timer != null) {
            timer.cancel(); //定时器取消
            timer = null;
        }
        timer = new Timer();
        if (mPlant.equals("one")) {
            if (mPlantOneWorking) {
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // The old timer is cancelled before switching phase, so no more negative
                        // ticks reach this handler; loadData then starts playback and the
                        // 360-second countdown.
                        if (msg.what >= 0) {
                            tvEnglishHearingClock.setText(changeSecond(msg.what));
                        } else {
                            mPlantOneWorking = false;
                            timer.cancel();
                            mPlant = "two";
                            loadData(download);
                            initProgressBar();
                        }
                    }
                };
            }
            timerTask = new TimerTask() {
                int cd = 10;

                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = cd;
                    // Copied to a local so a handler nulled by onDestroy between the check and the
                    // send cannot throw.
                    Handler h = handler;
                    if (h != null) h.sendMessage(msg); //将msg传入消息队列
                    cd--;
                }
            };
            timer.schedule(timerTask, 0, 1000);
        } else if (mPlant.equals("two")) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (mPlantWorking) {
                        if (msg.what >= 0) {
                            tvEnglishHearingClock.setText(changeSecond(msg.what));
                            // Example: 300 seconds left gives changeSecond(60) = "1 分 0 秒".
                            mTotalTime = changeSecond(360 - msg.what);
                        } else {
                            mPlantWorking = false;
                            submit();
                            Intent intent = new Intent(EnglishHearingTestActivity.this, EnglishHearingTestAnswerActivity.class);
                            intent.putExtra("totalTime", mTotalTime);
                            intent.putExtra("trainId", trainId);
                            intent.putExtra("userAnswer", (Serializable) userAnswer);
                            intent.putExtra("listDataBeen", (Serializable) listDataBeen);
                            intent.putExtra("position", mPosition);
                            startActivity(intent);
                            EnglishHearingTestActivity.this.finish();
                            setActivityInAnim();
                        }
                    }
                }
            };
            timerTask = new TimerTask() {
                int cd = 360;

                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = cd;
                    Handler h = handler;
                    if (h != null) h.sendMessage(msg); //将msg传入消息队列
                    cd--;
                }
            };
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Formats a count of seconds as "<minutes> 分 <seconds> 秒". Whole hours, computed only above
     * 3600, go into last, which is not part of the text. Examples: 125 gives "2 分 5 秒"; exactly
     * 3600 takes the lower branch and gives "60 分 0 秒"; 3661 gives "1 分 1 秒".
     */
    public String changeSecond(int secand) {
        int second = secand % 3600;
        int minute = 0;
        int last = 0;
        if (secand > 3600) {
            last = secand / 3600;
            if (second != 0) {
                if (second > 60) {
                    minute = second / 60;
                    if (second % 60 != 0) {
                        second = second % 60;
                    } else {
                        second = 0;
                    }
                } else {
                    minute = 0;
                }
            } else {
                minute = 0;
                second = 0;
            }

        } else {
            minute = secand / 60;
            if (secand % 60 != 0) {
                second = secand % 60;
            } else {
                second = 0;
            }
        }
        String timer = "" + minute + " 分 " + second + " 秒";
        return timer;
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvEnglishHearingSubmit.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
    }

    /**
     * Set when the play button is tapped, and cleared on completion and in onDestroy.
     */
    private boolean mPlayBtn = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            // submit fills userAnswer before the dialog opens; leaving the screen happens later,
            // in wordTestSubmitListener.
            case R.id.tv_english_hearing_submit:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_english_hearing_submit)) {
                    //防止按钮连续点击
                    submit();
                    popShow();
                }
                break;

            // Three-way toggle: playing pauses and saves the position, paused resumes at the saved
            // position, and otherwise play starts from the beginning.
            case R.id.iv_english_hearing_test_play:
                mPlayBtn = true;
                if (mPlayer.isPlaying()) {
                    // 如果当前正在播放
                    ivPlay.setImageResource(R.mipmap.english_record_play); //更改控制按钮
                    currentTime = mPlayer.getCurrentPosition(); // 获得当前播放时间
                    mPlayer.pause();//暂停播放
                    pause = true;
                } else if (pause == true) { // 如果当前没有播放而且暂停过
                    ivPlay.setImageResource(R.mipmap.english_record_pause);
                    mPlayer.start();
                    mPlayer.seekTo(currentTime); //复位文件播放时间到上次暂停处
                    pause = false;
                } else { //第一次播放
                    play();
                }
                break;
        }
    }

    /**
     * Holds the remote path set by initDown; the permission callback, loadDown's success path and
     * the phase switch all use this field rather than a parameter.
     */
    private DownLoadManager.DownloadInfo download = new DownLoadManager.DownloadInfo();

    /**
     * Downloads at once if both permissions are held; otherwise it requests them with code 1, and
     * the result arrives in onPermissionsGranted or onPermissionsDenied.
     */
    private void getRequiresPermission(DownLoadManager.DownloadInfo info) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(injectedContext, perms)) {
            // Already have permission, do the thing
            loadDown(info);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）",
                    1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result to EasyPermissions, which calls back into the granted or denied method
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        loadDown(download);
    }

    /**
     * Without the permissions the test cannot start, so the screen closes.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(injectedContext, "权限获取失败~", Toast.LENGTH_SHORT).show();
        finish();
        setActivityOutAnim();
    }

    /**
     * Shows a blocking progress dialog while the audio downloads; both callbacks switch to the UI
     * thread before touching views. A failure shows the message and closes the screen.
     */
    private void loadDown(DownLoadManager.DownloadInfo info) {
        showProgressDialog("正在加载听力  ～(￣▽￣～)  ");
        DownLoadManager.uploadMp3(info, new DownLoadManager.CallBack() {
            @Override
            public void onSuccess(DownLoadManager.DownloadInfo info) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        loadData(download);
                    }
                });
            }

            @Override
            public void onFail(int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        showToast(message);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Runs on the main thread through mHandler. It shows position and duration as mm:ss, formatted
     * in UTC so the millisecond count is not shifted by the device time zone; for example, 65000
     * ms gives "01:05". Completion is detected when both strings match to the second.
     */
    Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mWorking) {
                seekbarEnglishHearingTest.setProgress(mPlayer.getCurrentPosition());
                long time = mPlayer.getCurrentPosition();
                SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                String timeStr = format.format(time);
                long time2 = mPlayer.getDuration();
                String str2 = format.format(time2);
                tvEnglishHearingTestTime.setText(timeStr + "/" + str2);
                if (timeStr.equals(str2)) {
                    mWorking = false;
                    tvEnglishHearingTestTime.setText("00:00/00:00");
                }
            } else {
                if (timerPG != null) {
                    seekbarEnglishHearingTest.setProgress(0);
                    timerPG.cancel();
                    timerPG = null;
                }
            }
        }
    };

    /**
     * Resets the player, loads FileMp3 synchronously and starts playback; any exception during
     * setup only logs and shows a toast. The completion listener is set whether or not setup
     * succeeded.
     */
    private void play() {
        try {
            mWorking = true;
            //准备音乐文件
            mPlayer.reset();
            mPlayer.setDataSource(FileMp3);
            mPlayer.prepare();
            mPlayer.start();
            ivPlay.setImageResource(R.mipmap.english_record_pause);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    mp.seekTo(currentPosition);
                    seekbarEnglishHearingTest.setMax(mPlayer.getDuration());
                }
            });

            // 定义计时器并计算
            if (timerPG == null) {
                timerPG = new Timer();
                timerPG.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (isSeekBarChanging == false) {
                            MediaPlayer player = mPlayer;
                            if (player == null) {
                                return;
                            }
                            try {
                                seekbarEnglishHearingTest.setProgress(player.getCurrentPosition());
                            } catch (IllegalStateException e) {
                                return;
                            }
                            mHandler.post(progressUpdater);
                        }
                    }
                }, 0, 50);
            } else {
                timerPG.cancel();
                timerPG = new Timer();
                timerPG.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (isSeekBarChanging == false) {
                            mHandler.post(progressUpdater);
                        }
                    }
                }, 0, 50);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("听力音频播放失败");
        }
        // After completion the button shows play and pause is false, so the next tap restarts the
        // audio from the start.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mPlayBtn = false;
                ivPlay.setImageResource(R.mipmap.english_record_play);
                pause = false;
                currentPosition = 0;
            }
        });
    }

    /**
     * Rebuilds userAnswer in question order, and unanswered questions count as "A"; for example,
     * choices B, none, D give [B, A, D].
     */
    private void submit() {
        userAnswer.clear();
        for (EnglishHearingTestDetaBean bean : list) {
            if (bean.getSelect() == null) {
                userAnswer.add("A");
            } else {
                userAnswer.add(bean.getSelect());
            }
        }
    }

    /**
     * 选择弹出提示框
     */
    private void popShow() {
        // This activity implements the dialog's WordTestSubmitListener, so its confirmation lands
        // in wordTestSubmitListener.
        EnglishWordTestSubmitDialogFragment submitDialogFragment = new EnglishWordTestSubmitDialogFragment();
        submitDialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Relies on userAnswer already filled by the submit click; submitType is not read. Clearing
     * mPlantWorking makes later countdown ticks do nothing, and an empty question list keeps the
     * user here with a toast.
     */
    @Override
    public void wordTestSubmitListener(String submitType) {
        mPlantWorking = false;
        if (list.size() > 0) {
            Intent intent = new Intent(EnglishHearingTestActivity.this, EnglishHearingTestAnswerActivity.class);
            intent.putExtra("totalTime", mTotalTime);
            intent.putExtra("trainId", trainId);
            intent.putExtra("userAnswer", (Serializable) userAnswer);
            intent.putExtra("listDataBeen", (Serializable) listDataBeen);
            intent.putExtra("position", mPosition);
            startActivity(intent);
            finish();
            setActivityInAnim();
        } else {
            Toast.makeText(injectedContext, "没有试题资源无法交卷", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Whole-row clicks, deletes and cancels are ignored; answers come only through the A–D
     * callbacks below.
     */
    @Override
    public void onItemClick(Object Item) {

    }

    @Override
    public void onItemDelete(Object Item, int position) {

    }

    @Override
    public void onItemCancel(Object Item, int position) {

    }

    /**
     * Each letter callback stores its letter on the clicked bean, which submit reads later;
     * position is not used.
     */
    @Override
    public void onItemAClick(Object Item, int position) {
        EnglishHearingTestDetaBean bean = (EnglishHearingTestDetaBean) Item;
        bean.setSelect("A");
    }

    @Override
    public void onItemBClick(Object Item, int position) {
        EnglishHearingTestDetaBean bean = (EnglishHearingTestDetaBean) Item;
        bean.setSelect("B");
    }

    @Override
    public void onItemCClick(Object Item, int position) {
        EnglishHearingTestDetaBean bean = (EnglishHearingTestDetaBean) Item;
        bean.setSelect("C");
    }

    @Override
    public void onItemDClick(Object Item, int position) {
        EnglishHearingTestDetaBean bean = (EnglishHearingTestDetaBean) Item;
        bean.setSelect("D");
    }

    /**
     * Stops both timers, releases the player and drops queued countdown messages, then clears the
     * flags so any task still running stops updating the UI.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel(); //定时器取消
            timer = null;
        }
        if (timerPG != null) {
            timerPG.cancel(); //定时器取消
            timerPG = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        mWorking = false;
        mPlantOneWorking = false;
        mPlantWorking = false;
        mPlayBtn = false;
        super.onDestroy();
    }
}
