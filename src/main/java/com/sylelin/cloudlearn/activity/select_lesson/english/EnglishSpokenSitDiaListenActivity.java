/*
 * Plays back one recorded audio file whose path arrives in the launching Intent, shows its mm:ss
 * progress on a SeekBar and a text label, and lets the user delete it to record again or share it.
 * onCreate injects Retrofit and Context, reads the extras, then prepares the player and binds the
 * click listeners. The play button moves between a fresh play(), pause and resume using the shared
 * pause and currentTime fields. play() also starts a Timer that posts progressUpdater to the
 * main-thread Handler every 50 ms unless the user is dragging the bar. Share commands come back
 * from a dialog fragment through lessonRecordShareListener; the WEIXIN routes upload the file
 * first and then open a ShareAction whose outcome is reported to this activity's UMShareListener
 * methods.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.Lesson_Share_YunXueActivity;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.structure.WxQQShareDetailBean;
import com.sylelin.cloudlearn.component.DaggerEnglishSpokenSitDiaListenerComponent;
import com.sylelin.cloudlearn.component.EnglishSpokenSitDiaListenerComponent;
import com.sylelin.cloudlearn.fragment.lesson.LessonRecordShareDialogFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description：任务-情景对话-听一听（播放录音的位置）
 */
public class EnglishSpokenSitDiaListenActivity extends BaseActivity implements View.OnClickListener, UMShareListener, LessonRecordShareDialogFragment.lessonRecordShareListener {
    /**
     * One player for the whole screen: initView and play() reset it before each setDataSource, and
     * onDestroy releases it and sets the field to null.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * True while the user is dragging the bar; the timer task then posts no updates, so the thumb
     * is not pulled back to the playing position.
     */
    private boolean isSeekBarChanging;
    /**
     * Position in ms saved when a ringing call stops playback; play()'s prepared listener seeks to
     * it, and completion resets it to 0.
     */
    private int currentPosition;
    /**
     * Position in ms captured on pause; the resume branch of onClick seeks back to it.
     */
    private int currentTime;
    private Timer timer;
    /**
     * Set only when a ringing call stopped playback, so that the idle state restarts it.
     */
    private boolean isCellPlay;
    /**
     * Tells the play button whether to resume a paused track (true) or start a new play() (false).
     */
    private boolean pause = false;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_sit_dia_listen_play)
    ImageView ivSitDiaListenPlay;
    @BindView(R.id.tv_sit_dia_listen_time)
    TextView tvSitDiaListenTime;
    @BindView(R.id.seekbar_sit_dia_listen)
    SeekBar seekbarSitDiaListen;
    @BindView(R.id.iv_sit_dia_listen_record)
    ImageView ivSitDiaListenRecord;
    @BindView(R.id.tv_sit_dia_listen_again)
    TextView tvSitDiaListenAgain;
    private String mCourseId;
    /**
     * Path of the recording; the empty string counts as no recording, and the record-again branch
     * sets it to "" after deleting the file.
     */
    private String FileName;
    private String mCourseName;


    /**
     * Created with the activity on the main thread, so the runnables it runs may touch the views.
     */
    private Handler mHandler = new Handler();
    /**
     * Cleared in onDestroy so a progressUpdater that is already queued does nothing.
     */
    private boolean mWorking = true;
    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    /**
     * 让handler发送Runnable对象，
     * 然后会在线程中执行这些Runnable
     */
    Runnable progressUpdater = new Runnable() {
        // Formats position and duration as elapsed ms, e.g. position 75000 and duration 200000
        // give "01:15/03:20"; "mm" shows minutes within the hour, so 3,660,000 ms shows as
        // "01:00".
        public void run() {
            if (mWorking) {
                // seekbar的位置设置为当前音乐播放到的位置
                seekbarSitDiaListen.setProgress(mPlayer.getCurrentPosition());          //获取播放进度
                long time1 = mPlayer.getCurrentPosition();
                // 因为是毫秒，是long型，所以用SimpleDataFormat进行转换，把毫秒值转换为分钟格式
                SimpleDateFormat sdf1 = new SimpleDateFormat("mm:ss");
                // UTC keeps the local time-zone offset out of the formatted ms, so 0 prints as
                // "00:00".
                sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
                String nowPlayTime = sdf1.format(time1);

                long time2 = mPlayer.getDuration();
                SimpleDateFormat sdf2 = new SimpleDateFormat("mm:ss");
                sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
                String totalTime = sdf2.format(time2);
                tvSitDiaListenTime.setText(nowPlayTime + "/" + totalTime);
            }
        }
    };

    EnglishSpokenSitDiaListenerComponent component81;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_spoken_sit_dia_listen);
        ButterKnife.bind(this);
        // Injection must come before initView and setListener, because the share paths reached
        // from those listeners use retrofit and context.
        component81 = DaggerEnglishSpokenSitDiaListenerComponent.builder().appComponent(getAppComponent()).build();
        //apply injectMembers
        component81.inject(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        //获取传过来的值
        Intent intent = getIntent();
        mCourseId = intent.getStringExtra("mCourseId");//课程id
        FileName = intent.getStringExtra("fileName");//音频路径
        mCourseName = intent.getStringExtra("mCourseName");//课程名称
        initView();//初始化视图
        setListener();//控件监听
    }

    /**
     * Back finishes with the exit animation, but the method still returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断点击的是否是返回键
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }


    //*初始化视图*//
    private void initView() {
        //seekbar设置滚动条
        seekbarSitDiaListen.setOnSeekBarChangeListener(new MySeekBar());
        // The player is prepared synchronously here only to read the duration for the label;
        // play() prepares it again on the first tap.
        if (FileName != null && !FileName.equals("")) {
            try {
                mPlayer.reset();
                mPlayer.setDataSource(FileName);
                mPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            int duration = mPlayer.getDuration();//获取音频的时间
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // For example, a duration of 3500 ms formats as "00:03".
            String totalTime = sdf.format(duration);
            tvSitDiaListenTime.setText("00.00" + "/" + totalTime);
        } else {
            tvSitDiaListenTime.setText("00.00/00.00");
        }
    }

    //控件监听
    private void setListener() {
        back.setOnClickListener(this);
        ivSitDiaListenRecord.setOnClickListener(this);
        tvSitDiaListenAgain.setOnClickListener(this);
        ivSitDiaListenPlay.setOnClickListener(this);
    }

    //点击监听
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_sit_dia_listen_play://播放录音
                if (FileName != null && !FileName.equals("")) {
                    // If it is playing, the tap pauses; if it is paused, it resumes at
                    // currentTime; otherwise it starts a new play().
                    if (mPlayer.isPlaying()) {
                        ivSitDiaListenPlay.setImageResource(R.mipmap.english_record_play);
                        currentTime = mPlayer.getCurrentPosition();
                        mPlayer.pause();
                        pause = true;
                    } else {
                        if (pause) {
                            ivSitDiaListenPlay.setImageResource(R.mipmap.english_record_pause);
                            mPlayer.start();
                            mPlayer.seekTo(currentTime);
                            pause = false;
                        } else {
                            //播放
                            play();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_sit_dia_listen_record://录制分享对话框
                // The dialog opens only when ButtonUtils does not report a fast double click for
                // this id; the chosen command comes back to lessonRecordShareListener below.
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_sit_dia_listen_record)) {

                    LessonRecordShareDialogFragment dialogLessonRecordShare = new LessonRecordShareDialogFragment();
                    dialogLessonRecordShare.show(getSupportFragmentManager(), null);

                }
                break;
            case R.id.tv_sit_dia_listen_again://重新录制
                // Deleting is refused while audio plays; otherwise the file is removed, the path
                // is cleared, and Result() hands control back to the caller.
                if (!mPlayer.isPlaying()) {
                    if (FileName != null && !FileName.equals("")) {
                        File file = new File(FileName);
                        if (file.exists()) {
                            file.delete();
                        }
                        FileName = "";
                        Result();
                    } else {
                        Toast.makeText(getApplicationContext(), "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "正在播放，不能删除", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public void lessonRecordShareListener(String com) {

        // A null or unknown command is ignored, and "sharekongjian" only shows a toast.
        if (com != null && com.equals("shareweixin")) {
            shareWX("shareweixin");
        } else if (com != null && com.equals("sharepengyouquan")) {
            shareWX("sharepengyouquan");
        } else if (com != null && com.equals("shareYunXue")) {    //云学圈分享
            shareYunXue();

        } else if (com != null && com.equals("sharekongjian")) {
            Toast.makeText(this, "kongjian", Toast.LENGTH_SHORT).show();
        }
    }

    ////////////////分享云学圈/////////////
    private void shareYunXue() {
        // The recording path, course id and course name go to Lesson_Share_YunXueActivity as
        // extras under its own keys.
        if (FileName != null && !FileName.equals("")) {
            Intent intent = new Intent(this, Lesson_Share_YunXueActivity.class);
            intent.putExtra("FilePath", FileName);
            intent.putExtra("CourseId", mCourseId);
            intent.putExtra("CourseName", mCourseName);
            startActivity(intent);
            setActivityInAnim();
        } else {
            Toast.makeText(context, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
        }


    }


    ///////////////分享微信（朋友圈）/////////////
    private void shareWX(final String type) {
        // The file is sent as the multipart part "record" under its own name; the request runs on
        // the io scheduler and the result is delivered on the main thread.
        if (FileName != null && !FileName.equals("")) {
            File file = new File(FileName);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("record", file.getName(), requestFile);
            retrofit.create(SelfApiService.class)
                    .wxQqShare(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<WxQQShareDetailBean>(this, false) {
                        @Override
                        public void onSuccess(WxQQShareDetailBean wxQQShareDetailBean) {
                            // On success, the returned getMpPath link becomes a web share titled
                            // with the course name; type selects WEIXIN or WEIXIN_CIRCLE.
                            if (wxQQShareDetailBean.getSuccess()) {
                                UMWeb web = new UMWeb(wxQQShareDetailBean.getMpPath());
                                UMImage image = new UMImage(EnglishSpokenSitDiaListenActivity.this.context, R.mipmap.share_df);
                                web.setTitle(mCourseName);
                                web.setThumb(image);
                                web.setDescription("我刚才录制了一段录音，分享给大家~");
                                if (type.equals("shareweixin")) {
                                    new ShareAction(EnglishSpokenSitDiaListenActivity.this)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(web)
                                            .setCallback(EnglishSpokenSitDiaListenActivity.this)
                                            .share();
                                } else if (type.equals("sharepengyouquan")) {
                                    new ShareAction(EnglishSpokenSitDiaListenActivity.this)
                                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(web)
                                            .setCallback(EnglishSpokenSitDiaListenActivity.this)
                                            .share();
                                }
                            } else {
                                // Error code 1 is passed to noLogin with getKill; other failures
                                // show nothing here.
                                if (wxQQShareDetailBean.getErrorCode() == 1) {
                                    EnglishSpokenSitDiaListenActivity.this.noLogin(wxQQShareDetailBean.getKill());
                                }
                            }
                        }
                    });
        } else {
            Toast.makeText(context, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
        }
    }


    //播放录音
    private void play() {
        // reset, setDataSource, prepare and start run in that order, and any exception from them
        // is only printed.
        try {
            mPlayer.reset();
            mPlayer.setDataSource(FileName);
            mPlayer.prepare();
            mPlayer.start();
            ivSitDiaListenPlay.setImageResource(R.mipmap.english_record_pause);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();//开始播放
                    mediaPlayer.seekTo(currentPosition);//从上次记录的位置播放
                    seekbarSitDiaListen.setMax(mPlayer.getDuration());//音频的最大值
                }
            });
            /**
             * MediaPlayer播放完成时触发的事件
             */
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion, the icon and the pause and currentPosition fields are reset,
                    // so the next tap starts a new play() from the start.
                    ivSitDiaListenPlay.setImageResource(R.mipmap.english_record_play);
                    pause = false;
                    currentPosition = 0;
                }
            });

            if (FileName != null || !FileName.equals("")) {
                // 只保留一个计时器，避免旧计时器在退出后继续运行
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // Runs first at 0 ms and then every 50 ms on the Timer thread; it copies mHandler
                // to a local variable, so the null check and the post use the same reference.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Handler handler = mHandler;
                        if (isSeekBarChanging == false && handler != null) {
                            handler.post(progressUpdater);   // 发送一个Runnable对象，然后会在线程中执行
                        }
                    }
                }, 0, 50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The player is released, the timer stopped and queued runnables removed before mWorking is
     * cleared, so nothing left can update the views.
     */
    protected void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }

        if (timer != null) {
            timer.cancel();     // 退出计时器
            timer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);   // 取消全部Runnable和Message
            mHandler = null;
        }
        mWorking = false;   // 指示线程已停止
        super.onDestroy();
    }

    //返回重新录音
    private void Result() {
        // Result code 2 with the extra "recordAgain" asks the caller to record again; the activity
        // then closes.
        Intent intent = new Intent();
        intent.putExtra("recordAgain", "recordAgain");
        setResult(2, intent);
        finish();
        setActivityOutAnim();
    }

    ///////UMShareListener/////////////
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // A UMShareListener callback for the shares started in shareWX, which passes this activity
        // as the callback.
        Toast.makeText(EnglishSpokenSitDiaListenActivity.this, "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toast.makeText(EnglishSpokenSitDiaListenActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(EnglishSpokenSitDiaListenActivity.this, "您取消了分享", Toast.LENGTH_LONG).show();

    }

    //滚动条监听
    private class MySeekBar implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = true;
        }

        /**
         * The progress is in ms, because progressUpdater sets it from getCurrentPosition, so
         * releasing the thumb seeks the player to that position.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = false;
            mPlayer.seekTo(seekBar.getProgress());
        }

    }

    /**
     * Handles phone state changes: a ringing call stops playback and saves where it stopped, and
     * the idle state plays it again.
     */
    private class myPhoneStateListener extends PhoneStateListener {
        //电话状态改变时调用此方法
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    //通话结束，恢复播放
                    if (isCellPlay) {
                        isCellPlay = false;
                        // play() resets the player again and its prepared listener seeks to the
                        // saved currentPosition.
                        mPlayer.reset();
                        play();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    //来电时停止播放并记录位置
                    if (mPlayer.isPlaying()) {
                        // The position is saved before stop() because a stopped player must be
                        // prepared again before it can play.
                        currentPosition = mPlayer.getCurrentPosition();
                        mPlayer.stop();
                        isCellPlay = true;
                        timer.purge();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
