/*
 * Runs a two-panel spelling drill over a list of ChineseCMPinYinQuestion items passed in the
 * intent. Each panel can play the current question's audio from a URL, record the learner through
 * the microphone and play that recording back, while a next button steps through the list. Both
 * panels share one MediaPlayer, one MediaRecorder slot and one recording file, so the RecordTop
 * and RecordBtm flags lock one panel while the other is busy, and RecordType tells the shared
 * methods which panel's icons to update. A record click goes through getRequiresPermission, which
 * starts record() at once or after the EasyPermissions callback; a later click calls finishRecord
 * once two seconds have passed. onDestroy stops any recording, deletes the file and releases the
 * player.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.Manifest;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.ChineseCMPinYinQuestion;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so EasyPermissions can report the outcome of the runtime request
 * made in getRequiresPermission back to this activity.
 */
public class ChineseCMSpellTestActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {


    /**
     * Views are bound by ButterKnife.bind in onCreate. Fields without a Bottom suffix belong to
     * the top panel, whose play button uses getCiYuVoice; the Bottom fields belong to the lower
     * panel, which uses getLiJuVoice.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_chinese_spell_record)
    RelativeLayout rlChineseSpellRecord;
    @BindView(R.id.rl_chinese_spell_play)
    RelativeLayout rlChineseSpellPlay;
    @BindView(R.id.rl_chinese_spell_listener)
    RelativeLayout rlChineseSpellListener;
    @BindView(R.id.chinese_spell_test_next)
    TextView chineseSpellTestNext;
    @BindView(R.id.rl_chinese_spell_record_bottom)
    RelativeLayout rlChineseSpellRecordBottom;
    @BindView(R.id.rl_chinese_spell_play_bottom)
    RelativeLayout rlChineseSpellPlayBottom;
    @BindView(R.id.rl_chinese_spell_listener_bottom)
    RelativeLayout rlChineseSpellListenerBottom;
    @BindView(R.id.tv_chinese_spell_record_finish)
    TextView tvChineseSpellRecordFinish;
    @BindView(R.id.tv_chinese_spell_record_finish_bottom)
    TextView tvChineseSpellRecordFinishBottom;
    @BindView(R.id.tv_chinese_spell_ciyu)
    TextView tvChineseSpellCiYu;
    @BindView(R.id.tv_chinese_spell_liju)
    TextView tvChineseSpellLiJu;
    /**
     * Shown while the panel is not recording and hidden while it records, swapped with
     * tvChineseSpellRecordFinish by record and finishRecord.
     */
    @BindView(R.id.iv_chinese_spell_record_finish)
    ImageView ivChineseSpellRecordFinish;
    @BindView(R.id.iv_chinese_spell_play_play)
    ImageView ivChineseSpellPlayPlay;
    @BindView(R.id.iv_chinese_spell_listener)
    ImageView ivChineseSpellListener;
    @BindView(R.id.iv_chinese_spell_record_finish_bottom)
    ImageView ivChineseSpellRecordFinishBottom;
    @BindView(R.id.iv_chinese_spell_play_play_bottom)
    ImageView ivChineseSpellPlayPlayBottom;
    @BindView(R.id.iv_chinese_spell_listener_bottom)
    ImageView ivChineseSpellListenerBottom;
    @BindView(R.id.tv_chinese_spell_title)
    TextView tvChineseSpellTitle;
    private boolean RecordTop = false; //上边的播放器是否在使用
    private boolean RecordBtm = false; //下边的播放器是否在使用
    /**
     * Every panel click sets this before it calls any shared method, and record, play, playRecord
     * and finishRecord all branch on it, so it is non-null whenever they reach that branch.
     */
    private String RecordType; //操作类型，top还是btm

    /**
     * One fixed path serves both panels, so a new recording from either panel replaces the
     * previous one; an empty value means the listener buttons have nothing to play.
     */
    private String FileName = ""; //录音文件
    private MediaRecorder mRecorder = null;
    private boolean isRecord = true; //是否可以开始录音（false表示正在录音）
    /**
     * Stays 0 until the first recording starts, which lets isFastClick skip its check before then.
     */
    private long lastClickTime = 0; //开始录音的时间
    /**
     * Shared by question audio and recording playback; play and playRecord both reset it, so
     * starting one sound cuts off any other. It is released and set to null in onDestroy.
     */
    private MediaPlayer mPlayer = new MediaPlayer();//播放器
    /**
     * Set when a listener button pauses the shared player; playRecord's completion listener clears
     * it again.
     */
    private boolean pause = false;
    /**
     * Playback position in milliseconds, captured when a listener button pauses.
     */
    private int currentTime;

    private List<ChineseCMPinYinQuestion> mQuestions = new ArrayList<>();
    /**
     * Index of the question on screen; it only increases, and the next button caps it at size
     * minus one.
     */
    private int mPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmspell_test);
        // Binding has to happen before initView, because loadData writes into the bound TextViews.
        ButterKnife.bind(this);
        initView();
        setListener();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //处理手机的返回键
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Hardware back is refused while a recording runs; otherwise finishRecord stops any
            // recorder before the activity closes, and it has no effect when nothing is recording.
            if (!isRecord) {
                Toast.makeText(getApplicationContext(), "正在录制,请先暂停", Toast.LENGTH_SHORT).show();
            } else {
                finishRecord();
                finish();
                setActivityOutAnim();
            }
        }
        return false;

    }
    private void initView() {
        // Unchecked cast of the serializable extra. The list must be non-null and non-empty,
        // because loadData reads index 0 straight away.
        mQuestions = (List<ChineseCMPinYinQuestion>) getIntent().getSerializableExtra("list");
        loadData();
    }

    //加载数据
    private void loadData(){
        // Only the two texts change here; the audio URLs are read from the current question at
        // click time, so advancing mPosition also changes what the play buttons fetch.
        tvChineseSpellCiYu.setText(mQuestions.get(mPosition).getCiyu());
        tvChineseSpellLiJu.setText(mQuestions.get(mPosition).getLiju());
    }

    private void setListener() {
        back.setOnClickListener(this);
        chineseSpellTestNext.setOnClickListener(this);
        rlChineseSpellRecord.setOnClickListener(this);
        rlChineseSpellPlay.setOnClickListener(this);
        rlChineseSpellListener.setOnClickListener(this);
        rlChineseSpellRecordBottom.setOnClickListener(this);
        rlChineseSpellPlayBottom.setOnClickListener(this);
        rlChineseSpellListenerBottom.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each panel click first records its side in RecordType, then refuses when the other
        // panel's flag is set. Recording is also refused while the shared player plays, and
        // playback is refused while isRecord is false.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.rl_chinese_spell_record:
                RecordType = "top";
                if (!RecordBtm) {
                    if (!mPlayer.isPlaying()) {
                        if (!isRecord) {
                            // A stop within 2000 ms of the start is ignored. For a start at 10,000
                            // ms, a click at 11,500 gives 1,500 < 2,000, so the recording keeps
                            // running; a click at 12,100 gives 2,100 and stops it.
                            if (!isFastClick(2000)) {
                                finishRecord();
                            }
                        } else {
                            // Idle, so a new recording starts, possibly only after the permission
                            // dialog.
                            getRequiresPermission();
                        }

                    } else {
                        Toast.makeText(this, "正在播放，不能录音", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "请先完成对下方播放器的操作~~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_chinese_spell_play:
                RecordType = "top";
                if (!RecordBtm) {
                    if (isRecord) {
                        // initPic resets every play and listener icon, then play marks only this
                        // panel's play button as active.
                        initPic();
                        // play resets the shared player, so pressing play again restarts the audio
                        // from its start.
                        play(mQuestions.get(mPosition).getCiYuVoice());
                    } else {
                        Toast.makeText(this, "请先停止录制~", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "请先完成对下方播放器的操作~~", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.chinese_spell_test_next:
                // Stops at the last index and offers no way back. Audio or a recording that is
                // running keeps going across the change.
                if (mPosition < mQuestions.size()-1){
                    mPosition++;
                    loadData();
                }else {
                    Toast.makeText(this, "已经是最后一个题了~~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_chinese_spell_listener:
                RecordType = "top";
                if (!RecordBtm) {
                    if (isRecord) {
                        // FileName is empty before the first recording and after deleteFile.
                        if (FileName != null && !FileName.equals("")) {
                            initPic();
                            // A second press pauses whatever the shared player is playing. This
                            // panel's flag stays set, so the other panel stays blocked until this
                            // panel plays something to completion.
                            if (mPlayer.isPlaying()) {
                                rlChineseSpellListener.setBackgroundResource(R.drawable.shape_circle_chengse);
                                ivChineseSpellListener.setImageResource(R.mipmap.chinese_cm_spell_lintener_ex);
                                currentTime = mPlayer.getCurrentPosition();
                                mPlayer.pause();
                                pause = true;
                            } else {
                                // playRecord resets the player and starts the file from its
                                // beginning.
                                playRecord();
                            }
                        } else {
                            Toast.makeText(this, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, "请先停止录制~", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "请先完成对下方播放器的操作~~", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_chinese_spell_record_bottom:
                // Mirrors the top record case, with RecordType btm and RecordTop as the lock.
                RecordType = "btm";
                if (!RecordTop) {
                    if (!mPlayer.isPlaying()) {
                        if (!isRecord) {
                            if (!isFastClick(2000)) {
                                finishRecord();
                            }
                        } else {
                            getRequiresPermission();
                        }
                    } else {
                        Toast.makeText(this, "正在播放，不能录音", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请先完成对上方播放器的操作~~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_chinese_spell_play_bottom:
                RecordType = "btm";
                if (!RecordTop) {
                    if (isRecord) {
                        initPic();
                        // The bottom panel plays the current question's getLiJuVoice audio.
                        play(mQuestions.get(mPosition).getLiJuVoice());
                    } else {
                        Toast.makeText(this, "请先停止录制~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请先完成对上方播放器的操作~~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_chinese_spell_listener_bottom:
                RecordType = "btm";
                if (!RecordTop) {
                    if (isRecord) {
                        // Same toggle as the top listener, using the bottom views and RecordTop as
                        // the lock.
                        if (FileName != null && !FileName.equals("")) {
                            initPic();
                            if (mPlayer.isPlaying()) {
                                rlChineseSpellListenerBottom.setBackgroundResource(R.drawable.shape_circle_chengse);
                                ivChineseSpellListenerBottom.setImageResource(R.mipmap.chinese_cm_spell_lintener_ex);
                                currentTime = mPlayer.getCurrentPosition();
                                mPlayer.pause();
                                pause = true;
                            } else {
                                playRecord();
                            }
                        } else {
                            Toast.makeText(this, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, "请先停止录制~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请先完成对上方播放器的操作~~", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    //初始化图标
    private void initPic() {

        // Covers only the play and listener buttons; the record buttons keep their state.
        rlChineseSpellPlay.setBackgroundResource(R.drawable.shape_circle_chengse);
        ivChineseSpellPlayPlay.setImageResource(R.mipmap.chinese_cm_spell_play);

        rlChineseSpellListener.setBackgroundResource(R.drawable.shape_circle_chengse);
        ivChineseSpellListener.setImageResource(R.mipmap.chinese_cm_spell_lintener_ex);

        rlChineseSpellPlayBottom.setBackgroundResource(R.drawable.shape_circle_chengse);
        ivChineseSpellPlayPlayBottom.setImageResource(R.mipmap.chinese_cm_spell_play);

        rlChineseSpellListenerBottom.setBackgroundResource(R.drawable.shape_circle_chengse);
        ivChineseSpellListenerBottom.setImageResource(R.mipmap.chinese_cm_spell_lintener_ex);
    }

    //播放题目
    private void play(String url) {
        try {
            // reset returns the player to its idle state from any state, so setDataSource is valid
            // even while audio is playing.
            mPlayer.reset();
            //设置要播放的文件
            Uri uri = Uri.parse(url); //URL
            mPlayer.setDataSource(this,uri);
            // prepareAsync returns at once and this listener starts playback when the source is
            // ready, so a network fetch does not block the UI thread; the icon and flag below are
            // set before any sound begins.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();//播放音乐
                }
            });
            mPlayer.prepareAsync();
            //开始播放的时候置为播放中的图标
            if (RecordType.equals("top")) {
                rlChineseSpellPlay.setBackgroundResource(R.drawable.shape_circle_green);
                ivChineseSpellPlayPlay.setImageResource(R.mipmap.chinese_cm_spell_stop);
                RecordTop = true;
            } else {
                rlChineseSpellPlayBottom.setBackgroundResource(R.drawable.shape_circle_green);
                ivChineseSpellPlayPlayBottom.setImageResource(R.mipmap.chinese_cm_spell_stop);
                RecordBtm = true;
            }
        } catch (IOException e) {
            // On IOException neither icon nor flag changes, but the completion listener below is
            // still installed.
            e.printStackTrace();
        }
        //在播放完毕被回调
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完毕的时候置为空闲的图标
                rlChineseSpellPlay.setBackgroundResource(R.drawable.shape_circle_chengse);
                ivChineseSpellPlayPlay.setImageResource(R.mipmap.chinese_cm_spell_play);
                RecordTop = false;

                //播放完毕的时候置为空闲的图标
                rlChineseSpellPlayBottom.setBackgroundResource(R.drawable.shape_circle_chengse);
                ivChineseSpellPlayPlayBottom.setImageResource(R.mipmap.chinese_cm_spell_play);
                RecordBtm = false;

            }
        });
    }

    //录音播放
    private void playRecord() {
        try {
            // A synchronous prepare is used for the local file; any exception, such as a missing
            // file, is caught below before icons or flags change.
            mPlayer.reset();
            //设置要播放的文件
            mPlayer.setDataSource(FileName);
            mPlayer.prepare();
            mPlayer.start();//播放音乐
            //开始播放的时候置为播放中的图标
            if (RecordType.equals("top")) {
                rlChineseSpellListener.setBackgroundResource(R.drawable.shape_circle_green);
                ivChineseSpellListener.setImageResource(R.mipmap.chinese_cm_spell_stop);
                RecordTop = true;
            } else {
                rlChineseSpellListenerBottom.setBackgroundResource(R.drawable.shape_circle_green);
                ivChineseSpellListenerBottom.setImageResource(R.mipmap.chinese_cm_spell_stop);
                RecordBtm = true;
            }

            //在播放完毕被回调
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放完毕的时候置为空闲的图标
                    ivChineseSpellListener.setImageResource(R.mipmap.chinese_cm_spell_lintener_ex);
                    rlChineseSpellListener.setBackgroundResource(R.drawable.shape_circle_chengse);
                    RecordTop = false;

                    //播放完毕的时候置为空闲的图标
                    ivChineseSpellListenerBottom.setImageResource(R.mipmap.chinese_cm_spell_lintener_ex);
                    rlChineseSpellListenerBottom.setBackgroundResource(R.drawable.shape_circle_chengse);
                    RecordBtm = false;
                    pause = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //录音完成
    private void finishRecord() {
        try {
            // Has no effect when no recorder exists, so the calls from onKeyDown and onDestroy do
            // nothing while idle.
            if (mRecorder != null) {
                try {
                    // MediaRecorder.stop throws a RuntimeException when no valid audio has been
                    // received yet; catching it lets release still run.
                    mRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                mRecorder.release();
                mRecorder = null;
                // Setting isRecord back to true re-enables playback and lets the next record click
                // start a new recording.
                isRecord = true;
                if (RecordType.equals("top")) {
                    ivChineseSpellRecordFinish.setVisibility(View.VISIBLE);
                    tvChineseSpellRecordFinish.setVisibility(View.GONE);
                    rlChineseSpellRecord.setBackgroundResource(R.drawable.shape_circle_chengse);
                    RecordTop = false;
                } else {
                    ivChineseSpellRecordFinishBottom.setVisibility(View.VISIBLE);
                    tvChineseSpellRecordFinishBottom.setVisibility(View.GONE);
                    rlChineseSpellRecordBottom.setBackgroundResource(R.drawable.shape_circle_chengse);
                    RecordBtm = false;
                }
                Toast.makeText(getApplicationContext(), "录音完成", Toast.LENGTH_SHORT).show();

            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    //录音权限
    private void getRequiresPermission() {
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When both permissions are already held, recording starts at once; otherwise they are
        // requested with request code 1 and record runs from onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            record();
        } else {
            //第一个参数是被调用的上下文。第二个参数是向用户解释的字符串。第三个参数是请求码。第四个参数是一串权限字符串列表。
            //没有权限，申请权限
            EasyPermissions
                    .requestPermissions(this, "获取录音权限（没有此权限将无法录音~）", 1, perms);
        }
    }

    //权限回调，本类或者自定义的BaseActivity必须实现EasyPermissions.PermissionCallbacks接口

    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //成功的回调
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The granted callback may cover only part of the set, so both permissions are checked
        // again before recording.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            record();
        }
    }

    //失败的回调
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial only shows a message; flags, RecordType and FileName stay as they were.
        Toast.makeText(getApplicationContext(), "获取权限失败", Toast.LENGTH_SHORT).show();
    }

    //MediaRecorder开始录音
    private void record() {

        //先删除
        deleteFile();

        //获得开始时间
        lastClickTime = System.currentTimeMillis();

        //存放录音文件的目录
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();

        //存放录音文件的名称
        FileName += "/audiorecordtest.mp3";

        try {
            mRecorder = new MediaRecorder();
            //设置音频录入源
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //设置录制完成后音频的封装格式
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            //设置录制的音频文件保存的路径
            mRecorder.setOutputFile(FileName);
            //设置录制音频的编码为AAC
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            // Marked as recording before prepare and start; the catch below restores true if start
            // fails.
            isRecord = false;
            try {
                // An IOException from prepare is swallowed here. The start call that follows then
                // throws IllegalStateException, which the outer catch takes, releasing the
                // recorder and setting isRecord back to true.
                mRecorder.prepare();
            } catch (IOException e) {

            }
            mRecorder.start();

            // RecordType picks the panel whose record button turns green and shows the finish
            // text, and whose flag locks the other panel.
            if (RecordType.equals("top")) {
                ivChineseSpellRecordFinish.setVisibility(View.GONE);
                tvChineseSpellRecordFinish.setVisibility(View.VISIBLE);
                rlChineseSpellRecord.setBackgroundResource(R.drawable.shape_circle_green);
                RecordTop = true;

            } else {
                ivChineseSpellRecordFinishBottom.setVisibility(View.GONE);
                tvChineseSpellRecordFinishBottom.setVisibility(View.VISIBLE);
                rlChineseSpellRecordBottom.setBackgroundResource(R.drawable.shape_circle_green);
                RecordBtm = true;

            }
            Toast.makeText(getApplicationContext(), "录音开始", Toast.LENGTH_SHORT).show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // Releasing and nulling the recorder keeps finishRecord from acting on a recorder that
            // never started.
            if (mRecorder != null) {
                mRecorder.release();
                mRecorder = null;
            }
            isRecord = true;
        }
    }


    /**
     * 防止快速点击
     *
     * @return 距开始录音的时间是否过短
     */
    public boolean isFastClick(long lastClickTime2) {
        // lastClickTime2 is the minimum duration in milliseconds. While lastClickTime is still 0
        // no recording has started, so the check never fires; a true result also shows a toast.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        boolean flag = false;
        if (lastClickTime > 0 && timeD < lastClickTime2) {
            Toast.makeText(getApplicationContext(), "录制时间过短~", Toast.LENGTH_SHORT).show();
            flag = true;
        }

        return flag;
    }

    //删除录音文件
    private void deleteFile() {
        try {
            // FileName is cleared even when the file no longer exists, so the listener buttons
            // report no recording until record sets a new path.
            if (FileName != null && !FileName.equals("")) {
                File file = new File(FileName);
                if (file.exists()) {
                    file.delete();
                }
                FileName = "";
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    //释放录音和播放资源
    @Override
    protected void onDestroy() {
        // The recorder is stopped before its file is deleted, then the player is released; mPlayer
        // is null afterwards, so nothing may use it after this point.
        finishRecord();
        deleteFile();
        mPlayer.release();
        mPlayer = null;
        super.onDestroy();
    }

}
