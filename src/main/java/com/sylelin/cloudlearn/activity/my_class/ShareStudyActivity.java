/*
 * Plays back a shared voice recording for the ShareStudyList item passed in the launching Intent.
 * onCreate injects dependencies, binds views and calls initView, which shows the sharer's name,
 * date and avatar, then checks storage permission before loadDown fetches the recording through
 * DownLoadManager. loadData stores the local file path in FileMp3 and prepares it once to show the
 * total length; tapping the play icon then starts, pauses or resumes that file. While audio plays,
 * a Timer posts progressTask every 50 ms to refresh the seek bar and time text, and a phone-state
 * listener stops playback when a call rings.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.beans.LessonSynchronousPlaylist;
import com.sylelin.cloudlearn.beans.ShareStudyList;
import com.sylelin.cloudlearn.component.DaggerShareStudyComponent;
import com.sylelin.cloudlearn.component.ShareStudyComponent;
import com.sylelin.cloudlearn.manager.DownLoadManager;
import com.sylelin.cloudlearn.utils.GlideUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

/**
 * Description: 在线分享学习
         网络请求流程：
         1。通过穿过来的bean获得mp3Url，请求服务器下载下来的是文件
         2。通过获得的文件Path进行获取Mp3的时长
 */

public class ShareStudyActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {


    /**
     * Set by component18.inject in onCreate.
     */
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share_study_info_iv)
    ImageView info;
    @BindView(R.id.share_study_buyCourse_tv)
    TextView buyCourse;
    @BindView(R.id.share_study_detail_head_iv)
    ImageView headimg_iv;
    @BindView(R.id.share_study_detail_username_tv)
    TextView username_tv;
    @BindView(R.id.share_study_detail_date_tv)
    TextView date_tv;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.lv_share_study)
    ListView lvShareStudy;

    ShareStudyComponent component18;
    private CommonAdapter<LessonSynchronousPlaylist> commonAdapter;
    private ShareStudyList ShareStudyList;
    private boolean mPlayBtn = false;
    /**
     * One player is reused for every play; play and loadData reset it before setting a data
     * source, and onDestroy releases it and sets it to null.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * True only between a user pause and the next resume or completion; onClick uses it to resume
     * at currentTime instead of calling play() again.
     */
    private boolean pause = false;
    private int currentTime;
    private Handler mHandler = new Handler();
    private boolean isSeekBarChanging;//互斥变量，防止进度条与定时器冲突。
    /**
     * Written when a ringing call stops playback and cleared to 0 on completion; it is separate
     * from currentTime, which holds the position of a user pause.
     */
    private int currentPosition;//当前音乐播放的进度
    //标志位，标志进度更新是否在进行
    private boolean mWorking = true;
    /**
     * Null until the first play(); progressTask and onDestroy cancel it and set it back to null,
     * so play() can tell whether one is running.
     */
    private Timer timer;
//要播放文件的Path
    private String FileMp3;
    /**
     * 记录电话是否打断播放的状态，默认没有打断
     */
    private boolean isCellPlay;
    private myPhoneStateListener mPhoneStateListener;
    private String mMp3;
    /**
     * Holds the DownloadInfo built in initView so onPermissionsGranted can start the same download
     * after the permission dialog returns.
     */
    private DownLoadManager.DownloadInfo download = new DownLoadManager.DownloadInfo();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_study);
        // Binding after setContentView makes the @BindView fields point at this layout's views
        // before initView and setListener use them.
        ButterKnife.bind(this);
        // Injection must run before initView, which uses mContext for the avatar and the
        // permission check.
        component18 = DaggerShareStudyComponent.builder().appComponent(getAppComponent()).build();
        component18.inject(this);

        // The caller must put a ShareStudyList under the key bean; initView reads its fields right
        // away.
        ShareStudyList = (com.sylelin.cloudlearn.beans.ShareStudyList) getIntent().getSerializableExtra("bean");

        initView();
        setListener();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is first offered to JCVideoPlayer; only when it does not consume the key does the
        // activity finish with its exit animation.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            finish();
            setActivityOutAnim();
        }
        return false;
    }



    private void initView() {
        //头像，用户名,日期
        username_tv.setText(ShareStudyList.getUserName());
        date_tv.setText(ShareStudyList.getTime());
        GlideUtils.loadCircleImage(mContext, ShareStudyList.getUserPicture(), headimg_iv, R.mipmap.preson_data_icon);
//声音处理地方请求存储权限 ，下载文件，获取显示时间\播放MP3
        DownLoadManager.DownloadInfo info = new DownLoadManager.DownloadInfo();
        info.setRemotePath(ShareStudyList.getVoicePath());
        // Stored in the field because a permission request completes later in
        // onPermissionsGranted, which has no other way to reach this info.
        download = info;
        getRequiresPermission(info);
        //        SeekBar进度条–>设置拖动或点击是的事件
        seekbar.setOnSeekBarChangeListener(new MySeekBar());
        //调用系统的Service监听来电，播放途中来电就停止播放
        TelephonyManager tManager =  (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        //进行来电监听
        mPhoneStateListener = new myPhoneStateListener();
        // This registration is undone with LISTEN_NONE in onDestroy.
        tManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

    }


    private void setListener() {
        back.setOnClickListener(this);
        info.setOnClickListener(this);
        buyCourse.setOnClickListener(this);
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

                // Three cases: playing pauses and saves the position in currentTime; paused by the
                // user starts and seeks back to currentTime, e.g. 12,400 ms resumes at 12,400 ms;
                // otherwise (first tap, after completion or after a call) play() prepares FileMp3
                // again.
                if (mPlayer.isPlaying()) {
                    ivPlay.setImageResource(R.mipmap.english_record_play);
                    currentTime = mPlayer.getCurrentPosition();
                    mPlayer.pause();
                    pause = true;
                } else {
                    if (pause) {
                        ivPlay.setImageResource(R.mipmap.english_record_pause);
                        mPlayer.start();
                        mPlayer.seekTo(currentTime);
                        pause = false;
                    } else {
                        play();
                    }
                }
                break;
            case R.id.share_study_info_iv:
                Intent intent = new Intent(this, TeacherHelpListActivity.class);
                startActivity(intent);
                setActivityInAnim();
                break;
        }
    }
    //下载完成播放MP3
    private void play() {
        try {
            // Re-arms progressTask, which may have cleared mWorking when the previous play reached
            // its end.
            mWorking = true;

//            播放MP3
            mPlayer.reset();
            mPlayer.setDataSource(FileMp3);
            // prepare() is synchronous, so start() can follow directly.
            mPlayer.prepare();
            mPlayer.start();
            ivPlay.setImageResource(R.mipmap.english_record_pause);

//            MP3文件准备完成时的事件
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
//                    音乐文件准备完成开始播放，从中断处开始续播
                    mp.start();
                    mp.seekTo(currentPosition);
                    seekbar.setMax(mPlayer.getDuration());
                }
            });
//            音乐播放完时的事件
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ivPlay.setImageResource(R.mipmap.english_record_play);
                    pause = false;
                    currentPosition = 0;
                    mPlayBtn = false;
                }
            });
//            初始化每隔50毫秒的定时器
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        MediaPlayer player = mPlayer;
                        if (!isSeekBarChanging && player != null) {
//                            设置进度条的进度
                            seekbar.setProgress(player.getCurrentPosition());
                            // Posting through mHandler, created with the activity, moves the text
                            // updates of progressTask off the timer thread.
                            mHandler.post(progressTask);
                        }
                    }
                }, 0, 50);
            } else {
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!isSeekBarChanging) {
                            mHandler.post(progressTask);
                        }
                    }
                }, 0, 50);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 先请求获取读取sd的权限
     */
    private void getRequiresPermission(DownLoadManager.DownloadInfo download) {
        //请求权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With permission already held the download starts at once; otherwise request code 1 is
        // used and the answer arrives in onPermissionsGranted or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            loadDown(download);
        } else {
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）", 1, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what turns the raw result into the granted or denied
        // callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        loadDown(download);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //权限被拒绝时提示并关闭页面
        Toast.makeText(mContext, "权限获取失败~", Toast.LENGTH_SHORT).show();
        finish();
        setActivityOutAnim();
    }


    private void loadDown(DownLoadManager.DownloadInfo download) {
        // The dialog stays up until one of the two callbacks hides it.
        showProgressDialog("正在加载录音  ～(￣▽￣～)  ");
        DownLoadManager.uploadMp3(download,new DownLoadManager.CallBack(){

            @Override
            public void onSuccess(final DownLoadManager.DownloadInfo download) {
               // Both callbacks go through runOnUiThread because they touch the dialog, views and
               // player.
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
                           // A failed download closes the page, since there is nothing to play.
                           finish();
                   }
               });
            }
        });
    }



    private void loadData(DownLoadManager.DownloadInfo download) {

        // FileMp3 is set before preparing, so a later play() uses this path even if preparing here
        // fails.
        FileMp3 = download.getLocalPath();
        try {
            //            播放MP3
            mPlayer.reset();
            mPlayer.setDataSource(FileMp3);
            // Prepared here only to read the duration; play() resets and prepares the file again.
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        long currentPos = mPlayer.getDuration();
        // For example a 95,000 ms file shows 00:00/01:35.
        String timer=   formatMmSs(currentPos);
        tvTime.setText("00:00"+"/"+timer);
    }




    /**
     * Formats a millisecond count as minutes and seconds; the UTC zone keeps local offsets out of
     * the result, so 83,000 ms gives 01:23.
     */
    private static String formatMmSs(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(millis);
    }

    //    更新进度条和播放时间
    Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // While running, the current position and the duration are both formatted and shown as
            // position/duration.
            if (mWorking) {
//                更新进度条
                seekbar.setProgress(mPlayer.getCurrentPosition());
                long currentPos = mPlayer.getCurrentPosition();
                String  timer=   formatMmSs(currentPos);

                long currentPoss = mPlayer.getDuration();
                String timeStr =  formatMmSs(currentPoss);
                tvTime.setText(timer+"/"+timeStr);
                // The end is detected on the formatted strings, so playback counts as done once
                // both read the same second, e.g. 01:35/01:35; the display then resets to zero and
                // mWorking is cleared.
                if(timer.equals(timeStr)){
                    mWorking = false;
                    tvTime.setText("00:00"+"/"+"00:00");
                    seekbar.setProgress(0);
                }

            } else {
//                当停止时需要清充timer
                if (timer != null) {
                    seekbar.setProgress(0);
                    timer.cancel();
                    timer = null;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The call listener and the timer are stopped before the player is released and set to
        // null.
        if (mPhoneStateListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (timer != null) {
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

    private class MySeekBar implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Makes the timer tasks skip their updates while the user drags, so they do not move
            // the thumb.
            isSeekBarChanging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = false;
            // Progress is in player milliseconds, because the timer sets it from
            // getCurrentPosition, so it can go straight to seekTo.
            mPlayer.seekTo(seekBar.getProgress());
        }
    }



    private class myPhoneStateListener extends PhoneStateListener{

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                // After a call ends the player is reset to idle, so the next tap goes through
                // play(), which prepares FileMp3 again.
                case TelephonyManager.CALL_STATE_IDLE://电话挂机状态
                    if (isCellPlay){
                        isCellPlay = false;
                        mPlayer.reset();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING://电话等待接听
                    //保留音乐现在播放的进度
                        if (mPlayer.isPlaying()){
                            currentPosition = mPlayer.getCurrentPosition();
                            mPlayer.stop();
                            isCellPlay = true;
                            timer.purge();
                        }
                    break;
            }
        }
    }
}
