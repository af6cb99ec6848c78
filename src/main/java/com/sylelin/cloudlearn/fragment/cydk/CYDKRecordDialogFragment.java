/*
 * Dialog that records about 30 seconds at most of microphone audio to a fixed file on external
 * storage and plays it back. On confirm it passes the path to the host activity, which must
 * implement tabRecordClickListener. One image button cycles through three states: with no file it
 * starts recording, while recording (isRecord false) it stops, and once a file exists it plays,
 * pauses or resumes. Recording time is counted by mTimeHandler once a second, and playback
 * progress comes from a Timer that posts timeUpdateTask to mHandler every 50 ms. onDestroyView
 * stops recording, releases the player and drops pending callbacks.
 */
package com.sylelin.cloudlearn.fragment.cydk;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 成语打卡录制对话框
 */

public class CYDKRecordDialogFragment extends DialogFragment implements View.OnClickListener {


    @BindView(R.id.iv_cydk_record_play)
    ImageView ivCydkRecordPlay;
    @BindView(R.id.tv_cydk_kaishiluyin)
    TextView tvCydkKaishiluyin;
    @BindView(R.id.ll_cydk_record_time)
    LinearLayout llCydkRecordTime;
    @BindView(R.id.tv_cydk_record_cancle)
    TextView tvCydkRecordCancle;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_cydk_record_true)
    TextView tvCydkRecordTrue;
    @BindView(R.id.ll_btns)
    LinearLayout llBtns;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;

    /**
     * Set when recording starts and used by isFastClick to refuse a stop within 2 seconds of it; 0
     * means it was never set.
     */
    private long lastClickTime = 0;
    /**
     * Null until recording starts; cancel sets it to empty after deleting the file.
     */
    private String FileName = null;//声音文件存放路径
    private MediaRecorder mRecorder = null;// MediaRecorder
    /**
     * True means no recording is running. It is set false just before prepare and set back to true
     * by finishRecord or by a failed start.
     */
    private boolean isRecord = true;//存放当前录音状态

    /**
     * One player is reused both to read the duration after recording and for playback, and it is
     * reset before each new source.
     */
    private MediaPlayer mPlayer = new MediaPlayer();//播放录音
    private boolean pause = false;//暂停播放开关
    /**
     * Playback position saved on pause and sought to on resume.
     */
    private int currentTime;//暂停所在播放位置

    /**
     * Created with the fragment, so the Timer thread can post view updates through it.
     */
    private Handler mHandler = new Handler();//控制播放时间进度条
    private Timer timer;//进度更新计时器
    /**
     * Cleared in onDestroyView so a timeUpdateTask that is already posted stops touching the
     * released player.
     */
    private boolean mWorking = true;//播放进度条线程标志位

    /**
     * Seconds shown during recording; mTimeHandler stops recording once this reaches 30.
     */
    private int recordSeconds = 0;

    private Handler mTimeHandler;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Padding is removed and the width set to MATCH_PARENT so the layout spans the whole
        // window width.
        getDialog().setCanceledOnTouchOutside(false);//点击外部不消失
        //点掉dialog的阴影部分
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);

        View rootView = inflater.inflate(R.layout.cydk_record_dialog_fragment, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setListener();
    }

    private void setListener() {
        tvCydkRecordTrue.setOnClickListener(this);
        tvCydkRecordCancle.setOnClickListener(this);
        ivCydkRecordPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cydk_record_play:

                record();

                break;
            // Cancel deletes the recorded file before dismissing.
            case R.id.tv_cydk_record_cancle:

                //取消
                deleteFile();
                dismiss();

                break;
            case R.id.tv_cydk_record_true:

                //确认
                ((tabRecordClickListener) getActivity()).tabRecordClickComplete("yes", FileName);
                dismiss();

                break;
        }
    }


    /**
     * 录音
     */
    private void record() {

        // isRecord false means a recording is running. A stop is accepted only if isFastClick
        // allows it, and then the playback icon, the confirm/cancel row and the divider appear.
        if (!isRecord) {

            if (!isFastClick(2000)) {
                finishRecord();
                ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_play);
                llBtns.setVisibility(View.VISIBLE);
                vDivider.setVisibility(View.VISIBLE);
            }
        } else {
            if (FileName == null) {

                tvCydkKaishiluyin.setVisibility(View.INVISIBLE);
                llCydkRecordTime.setVisibility(View.VISIBLE);

                // The start time is stored for the 2-second minimum checked when stopping.
                lastClickTime = System.currentTimeMillis();

                //文件路径为SD卡
                FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
                FileName += "/cydk.mp3";

                try {
                    mRecorder = new MediaRecorder();
                    //声音来源为Mic（手机麦克风）
                    mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    //文件格式在android.media.MediaRecorder.OutputFormat里面，全是静态变量
                    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    //设置mediaRecorder文件输出位置
                    mRecorder.setOutputFile(FileName);
                    //编码方式为AAC
                    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

                    // The flag flips before prepare so the catch below can restore it. A prepare
                    // IOException is rethrown as IllegalStateException to share that cleanup,
                    // which releases the recorder and clears FileName so the next tap tries again.
                    isRecord = false;
                    //准备和开始
                    try {
                        mRecorder.prepare();
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                    mRecorder.start();

                    ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_stop);

                    // Starts the one-second tick that shows elapsed seconds and caps the length.
                    initTime();

                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    mRecorder.release();
                    mRecorder = null;
                    isRecord = true;
                    FileName = null;
                }


            } else {
                //播放录音
                initPlay();
            }
        }
    }

    /**
     * 防止点击过快，毫秒控制
     *
     * @param MIN_CLICK_DELAY_TIME
     */
    public boolean isFastClick(long MIN_CLICK_DELAY_TIME) {
        // Returns true and shows a toast when fewer than MIN_CLICK_DELAY_TIME ms have passed since
        // lastClickTime. With 2000, a stop 1500 ms after the start is refused and recording
        // continues, while one at 2500 ms is allowed. A lastClickTime of 0 never blocks.
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME && lastClickTime > 0) {
            flag = true;
            Toast.makeText(getActivity(), "录制时间过短~", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    /**
     * 录制结束
     */
    private void finishRecord() {

        try {
            // Nothing happens unless a recorder exists, so onDestroyView can call this whether or
            // not a recording is running.
            if (mRecorder != null) {
                try {
                    // stop can throw RuntimeException, for example when almost no audio was
                    // captured. It is caught so that release and the state reset still happen.
                    mRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                mRecorder.release();
                mRecorder = null;

                // isRecord true with FileName set sends the next button tap to playback.
                isRecord = true;
                ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_play);

                if (mTimeHandler != null) {
                    // Stops the seconds tick so it cannot call finishRecord again.
                    mTimeHandler.removeCallbacksAndMessages(null);
                    mTimeHandler = null;
                }

                //播放时间初始化

                try {
                    // The recorded file is loaded into the player here only to read its duration
                    // for the label.
                    mPlayer.reset();
                    mPlayer.setDataSource(FileName);
                    mPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                int totalProgress = mPlayer.getDuration();
                // Formatting mm:ss in UTC turns milliseconds into minutes and seconds without a
                // time-zone offset; 12500 ms gives 00:12.
                SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                String totalTime = format.format(totalProgress);
                tvRecordTime.setText("00.00" + "/" + totalTime);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件
     */
    private void deleteFile() {
        try {
            if (FileName != null && !FileName.equals("")) {

                if (FileName != null && !FileName.equals("")) {
                    // The file is removed only if a path is set, and FileName is then marked
                    // empty.
                    File file = new File(FileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    FileName = "";
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放录音
     */
    private void initPlay() {

        // If playing, the player pauses and remembers its position. If paused, it starts and seeks
        // back to that position. Otherwise, including after completion has cleared pause, play()
        // starts from the beginning.
        if (mPlayer.isPlaying()) {
            ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_play);
            currentTime = mPlayer.getCurrentPosition();
            mPlayer.pause();
            pause = true;
        } else if (pause) {
            ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_end);
            mPlayer.start();
            mPlayer.seekTo(currentTime);
            pause = false;
        } else {
            play();
        }
    }

    /**
     * 播放开始
     */
    private void play() {

        try {
            // Reset and prepare on every call, so play() always restarts the file from 0.
            mPlayer.reset();//重置为初始状态
            mPlayer.setDataSource(FileName);
            //缓冲
            mPlayer.prepare();
            //开始播放
            mPlayer.start();
            ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_end);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_play);

                    // Clearing pause makes the next tap call play() rather than resume.
                    pause = false;
                }
            });
            if (FileName != null || !FileName.equals("")) {
                //停止上一次播放留下的计时器
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();

                // The task runs on the Timer's own thread, so views are updated by posting
                // timeUpdateTask to mHandler; it starts with no delay and repeats every 50 ms.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        if (mPlayer != null) {
                            mHandler.post(timeUpdateTask);
                        }
                    }
                }, 0, 50);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //进度条
    Runnable timeUpdateTask = new Runnable() {
        @Override
        public void run() {

            if (mWorking) {
                // Each update shows position/duration as mm:ss, both formatted in UTC.
                long currentPosition = mPlayer.getCurrentPosition();

                SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                String currentTime = format.format(currentPosition);
                //设置录制好后显示的录制时长
                long totalProgress = mPlayer.getDuration();
                SimpleDateFormat totalFormat = new SimpleDateFormat("mm:ss");
                totalFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String totalTime = totalFormat.format(totalProgress);

                tvRecordTime.setText(currentTime + "/" + totalTime);
            }
        }
    };

    private void initTime() {

        // Message 1 repeats every 1000 ms: it shows recordSeconds and then increments it. About 1
        // s after the start it shows 0. On the tick after 29 is shown, recordSeconds is 30, so
        // finishRecord runs with a toast about the 30-second limit. Other message codes are
        // ignored.
        mTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        if (recordSeconds < 30) {
                            tvRecordTime.setText(recordSeconds + "秒");
                            recordSeconds++;//每次增加1秒

                            mTimeHandler.sendEmptyMessageDelayed(1, 1000);
                        } else {
                            finishRecord();
                            Toast.makeText(getActivity(), "录音结束，最长30秒", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }

            }
        };
        // The first tick comes one second after recording starts.
        mTimeHandler.sendEmptyMessageDelayed(1, 1000);
    }


    @Override
    public void onDestroyView() {

        // finishRecord runs before release because it may still use mPlayer to read the duration.
        finishRecord();
        //清空mediaPlayer
        mPlayer.release();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // With mPlayer null, a Timer tick that is already running skips posting, and mWorking
        // false stops any runnable that is already posted.
        mPlayer = null;
        mWorking = false;

        if (mHandler != null) {
            // Removes pending timeUpdateTask posts.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (mTimeHandler != null) {
            mTimeHandler.removeCallbacksAndMessages(null);
            mTimeHandler = null;
        }
        super.onDestroyView();
    }

    /********* 回调接口 ***********/
    public interface tabRecordClickListener {
        /**
         * Implemented by the host activity; it is called with type yes and the recorded path when
         * the user confirms.
         */
        void tabRecordClickComplete(String type, String record);
    }
}
