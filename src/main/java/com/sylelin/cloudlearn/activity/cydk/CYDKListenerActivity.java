/*
 * Plays one downloaded audio recording, with a play/pause button, a seek bar and an
 * "elapsed/total" time label. If the intent carries a "file" remote path, storage permission is
 * checked or requested, then DownLoadManager.uploadMp3 fetches the file and loadData prepares the
 * player from its local path and shows the total length. Pressing play runs play(), which starts
 * playback and a Timer that every 50 ms posts progressUpdater to the main-thread Handler to move
 * the seek bar and label. The flags isSeekBarChanging, pause and mWorking are shared between the
 * click handler, the seek bar listener, the timer and progressUpdater.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.manager.DownLoadManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

import pub.devrel.easypermissions.EasyPermissions;

public class CYDKListenerActivity extends BaseActivity implements View.OnClickListener,EasyPermissions.PermissionCallbacks{

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.iv_play)
    ImageView ivPlay;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.seekbar)
    SeekBar seekbar;

    /**
     * Created by the first play() and replaced on later ones; cancelled and cleared by
     * progressUpdater once playback is no longer working, and in onDestroy.
     */
    private Timer timer;
    private boolean isSeekBarChanging;//互斥变量，防止进度条与定时器冲突。
    private int currentPosition;      //当前音乐播放的进度
    private String FileName;
    private String FileMp3;

    /**
     * Starts as an empty DownloadInfo and is replaced in initView when a "file" extra exists;
     * onPermissionsGranted downloads whatever this field holds at that time.
     */
    private DownLoadManager.DownloadInfo download = new DownLoadManager.DownloadInfo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydklistener);
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with the exit animation; false is returned for every key and
        // super is not called.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        FileName = intent.getStringExtra("file");
        if (FileName != null){
            DownLoadManager.DownloadInfo download = new DownLoadManager.DownloadInfo();
            download.setRemotePath(FileName);
            // Stored in the field before asking for permission so the asynchronous
            // onPermissionsGranted callback downloads the same DownloadInfo.
            this.download = download;
            getRequiresPermission(download);
        }

        // A direct local path that play() can use without a download; loadData overwrites it with
        // the downloaded file's local path.
        FileMp3 = intent.getStringExtra("loadfile");

        MySeekBar msb = new MySeekBar();
        seekbar.setOnSeekBarChangeListener(msb);
    }

    private void setListener(){
        back.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_play:
                mPlayBtn = true;
                // Three states: playing goes to paused and remembers the position; paused resumes
                // at that position; otherwise (never started, or finished because completion
                // clears pause) play() starts again from the beginning.
                if (mPlayer.isPlaying()) {
                    ivPlay.setImageResource(R.mipmap.english_record_play);
                    currentTime = mPlayer.getCurrentPosition();
                    mPlayer.pause();
                    pause = true;
                } else if (pause) {
                    ivPlay.setImageResource(R.mipmap.english_record_pause);
                    mPlayer.start();
                    // currentTime was read just before pause(), so resuming continues where the
                    // user stopped.
                    mPlayer.seekTo(currentTime);
                    pause = false;
                } else {
                    play();
                }
                break;
        }
    }

    private void play() {
        if (FileMp3 != null){
            try {
                mWorking = true;
                // reset() returns the player to its idle state, which setDataSource requires even
                // after loadData already prepared the same file.
                mPlayer.reset();
                mPlayer.setDataSource(FileMp3);  //设置数据源
                mPlayer.prepare();               //准备
                mPlayer.start();                 //开始

                ivPlay.setImageResource(R.mipmap.english_record_pause);

                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        mp.seekTo(currentPosition);
                        // The seek bar range is in milliseconds, so progress values from
                        // getCurrentPosition map directly onto it.
                        seekbar.setMax(mPlayer.getDuration());
                    }
                });
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ivPlay.setImageResource(R.mipmap.english_record_play);
                        pause = false;
                        // Completion clears pause and the position, so the next press takes the
                        // play() branch and starts over.
                        currentPosition = 0;
                        mPlayBtn = false;
                    }
                });
                //设置进度条
                if (this.timer == null) {
                    this.timer = new Timer();
                    this.timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            MediaPlayer player = mPlayer;
                            if (!isSeekBarChanging && player != null){
                                seekbar.setProgress(player.getCurrentPosition());
                                // The Handler was created on the main thread, so progressUpdater
                                // runs there and may touch the views.
                                mHandler.post(progressUpdater);
                            }

                        }
                    }, 0, 50);

                }else{
                    this.timer.cancel();
                    this.timer = new Timer();
                    this.timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (!isSeekBarChanging){
                                mHandler.post(progressUpdater);
                            }
                        }
                    }, 0, 50);
                }
            }catch (Exception e){
                e.printStackTrace();
                ivPlay.setImageResource(R.mipmap.english_record_play);
                mPlayBtn = false;
                pause = false;
                Toast.makeText(this, "文件已损坏~无法播放", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(this, "文件已损坏~无法播放", Toast.LENGTH_SHORT).show();
        }
    }

    private class MySeekBar implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = false;
            // Progress is in milliseconds, so the thumb position is passed straight to seekTo once
            // the finger lifts and timer updates resume.
            mPlayer.seekTo(seekBar.getProgress());
        }

    }

    //获取权限
    private void getRequiresPermission(DownLoadManager.DownloadInfo download){
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(this, perms)){
            loadDown(download);
        }else{
            // Request code 1; the system result goes back through onRequestPermissionsResult to
            // EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(
                    this,
                    "获取读取sd卡权限（没有此权限无法播放~~）",
                    1,
                    perms
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions so it can route it to the two callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        loadDown(download);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(this, "权限获取失败~", Toast.LENGTH_SHORT).show();
        // Without storage permission the recording cannot be loaded, so the screen closes.
        finish();
        setActivityOutAnim();
    }

    //加载文件
    private void loadDown(DownLoadManager.DownloadInfo download) {
        showProgressDialog("正在加载录音  ～(￣▽￣～)  ");
        // The progress dialog shown above is hidden in both callbacks; failure also closes the
        // screen after showing the message.
        DownLoadManager.uploadMp3(download, new DownLoadManager.CallBack() {
            @Override
            public void onSuccess(final DownLoadManager.DownloadInfo downloadInfo) {
                // The view updates are wrapped in runOnUiThread so they run on the main thread
                // whichever thread DownLoadManager calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        loadData(downloadInfo);
                    }
                });
            }

            @Override
            public void onFail(int errorCode, final String message) {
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

    private void loadData(DownLoadManager.DownloadInfo download) {
        // mPlayer is released and set to null in onDestroy, so a download that completes after the
        // screen closed stops here.
        if (mPlayer == null) {
            return;
        }
        FileMp3 = download.getLocalPath();
        try {
            mPlayer.reset();
            mPlayer.setDataSource(FileMp3);
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "文件已损坏~无法播放", Toast.LENGTH_SHORT).show();
            return;
        }
        long totalTime = mPlayer.getDuration();     //总时间
        SimpleDateFormat time = new SimpleDateFormat("mm:ss");
        // Formatting a millisecond length as a date in UTC gives minutes:seconds, e.g. 75000 ms
        // becomes "01:15"; "mm" shows minutes within an hour only.
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        String total = time.format(totalTime);
        tvTime.setText("00:00/" + total);
    }

    /**
     * 音频
     */
    private Handler mHandler = new Handler();
    /**
     * Read by progressUpdater; set true by each play() and false when playback reaches the end or
     * the activity is destroyed.
     */
    private boolean mWorking = true;
    private MediaPlayer mPlayer = new MediaPlayer();
    private boolean pause = false;
    /**
     * Position in milliseconds saved on pause and used to resume.
     */
    private int currentTime;
    private boolean mPlayBtn = false;

    @Override
    protected void onDestroy() {
        // Stopping the timer first keeps it from posting updates that read the player after it is
        // released.
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mWorking = false;
        mPlayBtn = false;
        super.onDestroy();
    }

    Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mWorking) {
                // Runs on the main thread at each timer tick while mWorking is true.
                seekbar.setProgress(mPlayer.getCurrentPosition());
                long nowTime = mPlayer.getCurrentPosition();
                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String now = sdf.format(nowTime);
                long total = mPlayer.getDuration();
                String totalTime = sdf.format(total);
                tvTime.setText(now + "/" + totalTime);
                // The end is detected by comparing the formatted strings, so it triggers within
                // the final second; the display is reset and mWorking cleared so the next tick
                // takes the else branch.
                if (now.equals(totalTime)) {
                    mWorking = false;
                    tvTime.setText("00:00/00:00");
                    seekbar.setProgress(0);
                }
            } else {
                // When not working, the first tick cancels the timer and clears it so play() can
                // create a new one.
                if (timer != null) {
                    seekbar.setProgress(0);
                    timer.cancel();
                    timer = null;
                }
            }
        }
    };
}
