/*
 * Plays back a recorded audio file whose path arrives in the launching intent, lets the user
 * delete it to record again, and shares it. initView prepares the MediaPlayer once to show the
 * total length, and onClick moves between a fresh play(), pause and resume using the pause flag
 * and currentTime. play() starts a 50 ms Timer that posts progressUpdater to the main-thread
 * Handler, which refreshes the seek bar and time label. A call-state listener, registered only
 * once READ_PHONE_STATE is held, stops playback while the phone rings and calls play() again when
 * the line goes idle. Sharing either uploads the file and hands the returned page to the Umeng
 * share library, or opens another activity with the path; onDestroy unregisters the listener,
 * stops the timer and nulls the player and handler.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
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
import com.sylelin.cloudlearn.component.DaggerEnglishLessonListenComponent;
import com.sylelin.cloudlearn.component.EnglishLessonListenComponent;
import com.sylelin.cloudlearn.fragment.lesson.LessonRecordShareDialogFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/***
 * 回放录音、重新录音并分享录音的Activity
 * */
public class EnglishLessonListenActivity extends BaseActivity implements View.OnClickListener, UMShareListener, LessonRecordShareDialogFragment.lessonRecordShareListener, EasyPermissions.PermissionCallbacks{
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.tv_record_listen_again)
    TextView tvRecordAgain;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.seekbar)
    SeekBar seekbar;

    @Inject
    Context activityContext;
    @Inject
    Retrofit activityRetrofit;
    /**
     * Built in onCreate from the app component; its inject call fills activityContext and
     * activityRetrofit.
     */
    EnglishLessonListenComponent component71;
    /**
     * Null and the empty string both mean no recording, and every path that uses the file checks
     * for both.
     */
    private String FileName;  //录音的文件名
    /**
     * One player for the whole screen, made ready again through reset() before each new data
     * source; onDestroy releases it and sets it to null, which is why the call listener checks for
     * null.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * True only between a pause tap and the next resume; the completion listener clears it so the
     * next tap starts over through play().
     */
    private boolean pause = false;
    /**
     * Saved when a call rings and set back to 0 on completion; onPrepared seeks to this offset.
     */
    private int currentPosition;                       //当前播放录音的时间长度
    /**
     * One timer per play() call; the previous one is cancelled before a new one is made, so only
     * one progress task runs at a time.
     */
    private Timer timer;
    /**
     * Read from the player when pausing, then passed to seekTo right after start() when resuming.
     */
    private int currentTime;                         //暂停时的播放位置
    /**
     * True while the user's finger is on the seek bar; the timer task skips its updates then, so
     * the thumb is not pulled back under the finger.
     */
    private boolean isSeekBarChanging;
    private Handler mHandler = new Handler();
    /**
     * Cleared in onDestroy so that a progressUpdater already queued on the handler does nothing.
     */
    private boolean mWorking = true;
    private String mCourseId;
    private String mCourseName;
    /**
     * Marks that playback was stopped by a ringing call, so only that case restarts playback when
     * the call ends.
     */
    private boolean isCellPlay;
    /**
     * Non-null only after it has been registered with the TelephonyManager; onDestroy unregisters
     * it with LISTEN_NONE.
     */
    private PhoneStateListener mPhoneStateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_english_lesson_listen);
        ButterKnife.bind(this);

        // Injection runs before initView and before any share path, because both activityContext
        // and activityRetrofit are used there.
        component71= DaggerEnglishLessonListenComponent.builder().appComponent(getAppComponent()).build();
        component71.inject(this);

        // Below KitKat (API 19) the title view is hidden.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT)
            titleView.setVisibility(View.GONE);

        // Any extra that is absent leaves its field null; for the file name, null is handled the
        // same way as no recording.
        Intent intent=getIntent();
        mCourseId=intent.getStringExtra("mCourseId");
        FileName=intent.getStringExtra("fileName");
        mCourseName=intent.getStringExtra("mCourseName");

        initView();
        setListener();
    }

    /**
     * Back finishes the screen with the exit animation; false is returned for every key, so the
     * event is never marked as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * The file is prepared synchronously only to read its length. For 83,500 ms, the mm:ss format
     * gives "01:23". If prepare throws an IOException, the trace is printed and getDuration is
     * still called.
     */
    private void initView(){
        seekbar.setOnSeekBarChangeListener(new MySeekBar());
        getRequiresPermission();
        //准备传入的录音文件，并把时长显示到界面上
        if(FileName != null && !FileName.equals("")){
            try {
                mPlayer.reset();
                mPlayer.setDataSource(FileName);
                mPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            int duration= mPlayer.getDuration();
            SimpleDateFormat formatter=new SimpleDateFormat("mm:ss");
            // Formatting in UTC stops the device's time-zone offset from being added to a duration
            // held in milliseconds.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            String durationText=formatter.format(duration);
            tvTime.setText("00.00/"+durationText);
        } else{
            tvTime.setText("00.00/00.00");
        }
    }

    private void setListener(){
        back.setOnClickListener(this);
        ivRecord.setOnClickListener(this);
        tvRecordAgain.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_play:
                // There are three states: while playing, remember the position and pause; after a
                // pause, resume and seek back to that position; otherwise call play() to start
                // from the beginning.
                if(FileName != null&&!FileName.equals("")){
                    if(mPlayer.isPlaying()){
                        ivPlay.setImageResource(R.mipmap.english_record_play);
                        currentTime= mPlayer.getCurrentPosition();
                        mPlayer.pause();
                        pause=true;
                    } else if((pause)){
                        ivPlay.setImageResource(R.mipmap.english_record_pause);
                        mPlayer.start();
                        mPlayer.seekTo(currentTime);
                        pause=false;
                    } else{
                        play();
                    }
                } else {
                    Toast.makeText(this, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_record:
                // Shows the share dialog only when ButtonUtils.isFastDoubleClick returns false for
                // this id, so rapid taps do not open it twice.
                if(!ButtonUtils.isFastDoubleClick(R.id.iv_record)){
                    new LessonRecordShareDialogFragment().show(getSupportFragmentManager(),null);
                }
                break;
            case R.id.tv_record_listen_again:
                // Deleting is refused during playback; otherwise the file is removed, the name is
                // cleared and Result() closes the screen.
                if(!mPlayer.isPlaying()){
                    if(FileName != null&&!FileName.equals("")){
                        File f=new File(FileName);
                        if(f.exists()){
                            f.delete();
                        }
                        FileName = "";
                        Result();
                    } else{
                        Toast.makeText(this, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
                    }
                } else{
                    Toast.makeText(this, "正在播放，不能删除", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Receives the choice made in the share dialog. Both "shareweixin" and "sharepengyouquan" go
     * to shareWX with the choice itself, which later picks the platform; "sharekongjian" only
     * shows a toast, and null or unknown values do nothing.
     */
    @Override
    public void lessonRecordShareListener(String s) {
        if(s!=null && s.equals("shareweixin")){
            shareWX(s);
        }else if(s!=null && s.equals("sharepengyouquan")){
            shareWX(s);
        }else if(s!=null && s.equals("shareYunXue")){
            shareYunXue();
        }else if(s!=null && s.equals("sharekongjian")){
            Toast.makeText(this,"kongjian",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the path, course id and course name to the next screen under the keys FilePath,
     * CourseId and CourseName.
     */
    private void shareYunXue(){
        if(FileName != null && !FileName.equals("")){
            Intent intent=new Intent(this,Lesson_Share_YunXueActivity.class);
            intent.putExtra("FilePath",FileName);
            intent.putExtra("CourseId",mCourseId);
            intent.putExtra("CourseName",mCourseName);
            startActivity(intent);
            setActivityInAnim();
        } else{
            Toast.makeText(activityContext, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * targetUrl holds the dialog choice string, not a URL. The file is uploaded as the multipart
     * part "record" with its own name; the request runs on the io scheduler and the result is
     * handled on the main thread, where views and the share action may be used.
     */
    private void shareWX(final String targetUrl){
        if(FileName != null&&!FileName.equals("")){
            //分享朋友圈和好友微信
            File file = new File(FileName);

            //创建 RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            //MultipartBody MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("record", file.getName(), requestFile);

            activityRetrofit.create(SelfApiService.class).wxQqShare(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<WxQQShareDetailBean>(this, false) {
                        @Override
                        public void onSuccess(WxQQShareDetailBean li) {
                            // On success, a web share of getMpPath() is built with the course name
                            // as title, a fixed thumbnail and a fixed description. On failure,
                            // only error code 1 calls noLogin; other codes are ignored here.
                            if(li.getSuccess()){

                                String url=li.getMpPath();
                                UMWeb web = new UMWeb(url);
                                UMImage thumb =  new UMImage(activityContext, R.mipmap.share_df);
                                web.setTitle(mCourseName); //标题
                                web.setThumb(thumb);  //缩略图
                                web.setDescription("我刚才录制了一段录音，分享给大家~");//描述

                                if(targetUrl.equals("shareweixin")){
                                    new ShareAction(EnglishLessonListenActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(web)
                                            .setCallback(EnglishLessonListenActivity.this)
                                            .share();
                                } else if(targetUrl.equals("sharepengyouquan")){
                                    new ShareAction(EnglishLessonListenActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(web)
                                            .setCallback(EnglishLessonListenActivity.this)
                                            .share();
                                }
                            }else {
                                if(li.getErrorCode() == 1)
                                    noLogin(li.getKill());
                            }
                        }
                    });
        } else{
            Toast.makeText(activityContext, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reacts to only two call states; any other state falls through the switch and does nothing.
     */
    private class myPhoneStateListener extends PhoneStateListener{
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            //页面销毁后播放器已释放
            if (mPlayer == null) {
                return;
            }
            switch (state){
                // The player is stopped rather than paused, and the position is saved in
                // currentPosition; the flag records that this call caused the stop.
                case TelephonyManager.CALL_STATE_RINGING:
                    if(mPlayer.isPlaying()){
                        currentPosition = mPlayer.getCurrentPosition();
                        mPlayer.stop();
                        isCellPlay = true;
                        timer.purge();
                    }
                    break;
                // A stopped player must be prepared again before it can start, so it is reset and
                // play() runs its full setup again.
                case TelephonyManager.CALL_STATE_IDLE:
                    if(isCellPlay){
                        isCellPlay = false;
                        mPlayer.reset();
                        play();
                    }
                    break;
            }

        }
    }

    /**
     * Resets, loads and prepares FileName synchronously, then starts it and shows the pause icon.
     * Any exception in these steps is printed and swallowed.
     */
    private void play(){
        try {
            mPlayer.reset();
            mPlayer.setDataSource(FileName);
            mPlayer.prepare();
            mPlayer.start();
            ivPlay.setImageResource(R.mipmap.english_record_pause);

            // The listeners are set after prepare() has already run; onPrepared seeks to
            // currentPosition and sets the seek bar maximum to the duration.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    mp.seekTo(currentPosition);
                    seekbar.setMax( mPlayer.getDuration());
                }
            });

            // At the end of the track the play icon comes back and both the pause flag and the
            // saved offset are cleared, so the next tap starts from zero.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ivPlay.setImageResource(R.mipmap.english_record_play);
                    pause=false;
                    currentPosition = 0;
                }
            });

            if(FileName != null||!FileName.equals("")) {
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // The delay is 0 and the period is 50 ms, which is about 20 updates a second. The
                // task runs on the timer's own thread, so it posts progressUpdater to the handler
                // instead of touching views.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!isSeekBarChanging) {
                            // Copies the handler into a local, so the null check and the post use
                            // the same reference even if onDestroy clears the field in between.
                            Handler handler = mHandler;
                            if( mPlayer!=null && handler!=null){
                                handler.post(progressUpdater);
                            }

                        }

                    }
                }, 0, 50);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The call listener is unregistered first, so no call event reaches the player after it
        // has been released.
        if (mPhoneStateListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            mPhoneStateListener = null;
        }
        mPlayer.release();
        if (timer != null) {//停止进度定时器
            timer.cancel();
            timer = null;
        }
        mPlayer = null;
        mWorking=false;
        if(mHandler != null) {
            // Removes any progressUpdater still queued before the handler is dropped.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Sets result code 2 with the extra "recordAgain" and closes the screen with the exit
     * animation.
     */
    private void Result(){
        Intent intent=new Intent();
        intent.putExtra("recordAgain","recordAgain");
        setResult(2,intent);
        finish();
        setActivityOutAnim();
    }

    /**
     * Runs on the main thread. For a position of 5,250 ms and a duration of 83,500 ms, it sets the
     * bar to 5250 and the label to "00:05/01:23".
     */
    Runnable progressUpdater =new Runnable(){
        @Override
        public void run() {
            if(mWorking){
                seekbar.setProgress(mPlayer.getCurrentPosition());
                long duration1 = mPlayer.getCurrentPosition();
                SimpleDateFormat formatter1 = new SimpleDateFormat("mm:ss");
                formatter1.setTimeZone(TimeZone.getTimeZone("UTC"));
                String currentTime=formatter1.format(duration1);
                long duration=mPlayer.getDuration();
                SimpleDateFormat formatter=new SimpleDateFormat("mm:ss");
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                String durationTime=formatter.format(duration);
                tvTime.setText(currentTime+"/"+durationTime);
            }
        }
    };

    private class MySeekBar implements SeekBar.OnSeekBarChangeListener{
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging=true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging=false;
            // The player moves only when the finger is lifted, to the dragged progress in
            // milliseconds; intermediate progress changes are ignored.
            mPlayer.seekTo(seekBar.getProgress());
        }
    }

    /**
     * Registers the call listener right away if READ_PHONE_STATE is held. Otherwise it requests
     * the permission with request code 1, and onPermissionsGranted registers the listener later.
     */
    private void getRequiresPermission() {
        String[] perms = {Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(EnglishLessonListenActivity.this, perms)) {
            TelephonyManager telephonymanager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            mPhoneStateListener = new myPhoneStateListener();
            telephonymanager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } else {
            EasyPermissions.requestPermissions(EnglishLessonListenActivity.this, "获取您的来电状态（没有此权限在通话中无法关闭正在播放的音频文件）", 1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        TelephonyManager telephonymanager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        mPhoneStateListener = new myPhoneStateListener();
        telephonymanager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Closes the screen when the permission is denied, so playback never runs without the call
        // listener.
        Toast.makeText(EnglishLessonListenActivity.this.getApplication(),"权限获取失败~",Toast.LENGTH_SHORT).show();
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * These four methods are the share callbacks for the ShareAction set up in shareWX; start is
     * ignored, and success, error and cancel each show a toast.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(this,"分享成功",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toast.makeText(this,"分享失败"+throwable.getMessage(),Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(this,"您取消了分享",Toast.LENGTH_LONG).show();
    }
}
