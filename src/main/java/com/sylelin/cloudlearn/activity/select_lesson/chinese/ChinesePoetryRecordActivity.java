/*
 * Shows a poem's HTML text in a WebView and lets the user record a reading and play it back with
 * one button. The string field type drives a three-state cycle: "one" asks for microphone and
 * storage permission and starts recording, "two" stops the recording, and "three" toggles playback
 * of the file. record, finishRecord and the playback branch of onClick change type, isRecord, the
 * icon and the label together. FileName links the recorder's output to the player. onDestroy
 * releases the player and recorder and deletes the recorded file.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.LessonSynchronousPlaylist;

import java.io.File;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ChinesePoetryRecordActivity extends BaseActivity implements View.OnClickListener
,EasyPermissions.PermissionCallbacks{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_chinese_poetry_play)
    ImageView ivChinesePoetryPlay;
    @BindView(R.id.tv_chinese_poetry_play)
    TextView tvChinesePoetryPlay;
    @BindView(R.id.web_chinese_poetry_record)
    WebView webChinesePoetryRecord;
    @BindView(R.id.rl_btns)
    RelativeLayout rlBtns;
    /**
     * Set to the start time of each recording, and isFastClick measures from it; 0 means no
     * recording has started yet.
     */
    private long lastClickTime = 0;


    private static final String LOG_TAG = "AudioRecordTest";
    /**
     * Null until the first recording starts, then a fixed path at the external storage root, so
     * each new recording overwrites the last one; deleteFile sets it to an empty string.
     */
    private String FileName = null; // 文件名称
    private MediaRecorder mRecorder = null; // Media recorder对象

    /**
     * Created together with the activity and reused for every playback through reset; released and
     * set to null only in onDestroy.
     */
    private MediaPlayer mPlayer = new MediaPlayer(); // Media player对象
    /**
     * False only between a successful start in record and a completed stop in finishRecord.
     */
    private boolean isRecord = true;  //是否录音，true表是能录音，false不能录音
    private String type = "one"; //录音状态：one 未录音，two 录音中，three 可播放
    List<LessonSynchronousPlaylist> playlists;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_poetry_record);
        ButterKnife.bind(this);
        initView();
        setLintener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        String content = intent.getStringExtra("content");
        // The client cancels any load that runs into an SSL certificate error instead of going on.
        webChinesePoetryRecord.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // Mixed-content mode exists only from API 21, hence the version check; on those versions
        // HTTP resources inside the HTML are loaded as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings settings = webChinesePoetryRecord.getSettings();
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webChinesePoetryRecord.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

    }

    private void setLintener() {
        back.setOnClickListener(this);
        // Taps anywhere in the button area reach onClick and are routed by the current type.
        rlBtns.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.rl_btns:
                switch (type) {
                    case "one":
                        // When both permissions are already held this starts recording at once;
                        // otherwise it asks, and onPermissionsGranted starts the recording.
                        getRequiresPermission();//是否获取权限
                        break;
                    case "two":
                        // Stopping is refused within 2000 ms of the start. For example, after a
                        // start at 10,000 ms, a tap at 11,500 gives 1,500 < 2,000 and is ignored
                        // with a toast, while a tap at 12,500 gives 2,500 and finishes.
                        if (!isFastClick(2000)) {
                            finishRecord();  //完成录音
                        }
                        break;
                    case "three":
                        // A null or empty path means there is no file to play, so the else branch
                        // goes back to the idle state.
                        if (FileName != null && !FileName.equals("")) {
                            if (mPlayer != null) {
                                // A tap during playback pauses it. The next tap goes through
                                // reset, so playback restarts from the beginning instead of
                                // resuming.
                                if (mPlayer.isPlaying()) {  //判断正在播放器，如果正在播放
                                    mPlayer.pause();  //暂停播放
                                    ivChinesePoetryPlay.setImageResource(R.mipmap.chinese_poetry_record_play);
                                    tvChinesePoetryPlay.setText("播放");
                                } else {
                                    try {
                                        // reset puts the player back in its idle state, which
                                        // setDataSource needs after an earlier playback or a
                                        // pause.
                                        mPlayer.reset();
                                        mPlayer.setDataSource(FileName);
                                        mPlayer.prepare();
                                        mPlayer.start();
                                        ivChinesePoetryPlay.setImageResource(R.mipmap.chinese_poetry_record_pause);
                                        tvChinesePoetryPlay.setText("停止");

                                        // Restores the play icon and label when the file ends, so
                                        // the next tap starts a new playback.
                                        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                ivChinesePoetryPlay.setImageResource(R.mipmap.chinese_poetry_record_play);
                                                tvChinesePoetryPlay.setText("播放");
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        } else {
                            Toast.makeText(this, "录音文件已损坏，请重新录制~~", Toast.LENGTH_SHORT).show();
                            ivChinesePoetryPlay.setImageResource(R.mipmap.chinese_poetry_record);
                            tvChinesePoetryPlay.setText("开始");
                            type = "one";
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 完成录音
     */
    private void finishRecord() {
        // Acts only while a recorder exists. If stop throws IllegalStateException, the release and
        // state updates are skipped, so type stays "two" and the next tap calls this again.
        try {
            if (mRecorder != null) {
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
                // Undoes what record set: recording is allowed again and the button now plays.
                isRecord = true;
                type = "three";
                Toast.makeText(getApplicationContext(), "录音完成", Toast.LENGTH_SHORT).show();
                ivChinesePoetryPlay.setImageResource(R.mipmap.chinese_poetry_record_play);
                tvChinesePoetryPlay.setText("播放");
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除出录音文件
     */
    private void deleteFile() {
        // Called only from onDestroy; removes the recorded file if it exists and clears FileName.
        try {
            if (FileName != null && !FileName.equals("")) {
                if (FileName != null && !FileName.equals("")) {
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
     * 获取权限
     */
    private void getRequiresPermission() {
        // Both permissions are needed, the microphone to record and external storage because the
        // file is written at its root.
        String[] perms = {Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            record();//开启录音
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "获取录音权限（没有此权限将无法录音~）", 1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // EasyPermissions gets the results and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Runs once the user grants a permission, so recording starts right away once both are held.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            record();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial of either permission only shows a toast; type stays "one", so the next tap asks
        // again.
        Toast.makeText(getApplicationContext(), "获取权限失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 开始录音
     */
    private void record() {
        // Guards against a second recorder, since record can be reached from both onClick and
        // onPermissionsGranted.
        if (isRecord == false) {
            Toast.makeText(getApplicationContext(), "正在录制,请先暂停", Toast.LENGTH_SHORT).show();
        } else {
            // Taken before prepare and start, so isFastClick counts from this moment.
            lastClickTime = System.currentTimeMillis();
            FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
            FileName += "/audiorecord.mp3";  //设置录音文件路径
            try {
                mRecorder = new MediaRecorder();//新建录音机对象
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//设置录音来自于麦克风
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);//设置录音文件保存格式
                mRecorder.setOutputFile(FileName);
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                // A failed prepare releases the new recorder and returns before any state change,
                // so type stays "one" and the UI is unchanged.
                try {
                    mRecorder.prepare();//准备录音
                } catch (IOException e) {
                    e.printStackTrace();
                    mRecorder.release();
                    mRecorder = null;
                    return;
                }
                // State and UI change only after start has succeeded.
                mRecorder.start();//开始录音
                isRecord = false;
                type = "two";
                Toast.makeText(getApplicationContext(), "录音开始", Toast.LENGTH_SHORT).show();
                ivChinesePoetryPlay.setImageResource(R.mipmap.chinese_poetry_record_stop);
                tvChinesePoetryPlay.setText("完成");
            } catch (RuntimeException e) {
                e.printStackTrace();
                if (mRecorder != null) {
                    mRecorder.release();
                    mRecorder = null;
                }
            }


        }
    }

    /**
     * 防止按钮多次点击
     *
     * @param milliSecond
     * @return
     */
    public boolean isFastClick(long milliSecond) {
        // Returns true, with a toast, when fewer than milliSecond ms have passed since
        // lastClickTime; the 0 < lastClickTime check lets every tap through before any recording
        // has started.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < lastClickTime && timeD < milliSecond) {
            Toast.makeText(getApplicationContext(), "录制时间过短~", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        mPlayer.release();
        mPlayer = null;
        if (mRecorder != null) {
            // stop throws a RuntimeException when no valid audio has been captured yet; catching
            // it lets release still run.
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
        // The recorded file is deleted whenever the screen is destroyed, so a recording does not
        // outlast it.
        deleteFile();
        super.onDestroy();

    }



}
