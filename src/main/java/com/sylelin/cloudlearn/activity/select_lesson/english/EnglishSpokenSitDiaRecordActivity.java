/*
 * Records a voice clip from the microphone while it shows a list of dialogue lines passed in
 * through the launching Intent, then hands the recorded file's path back to the caller as the
 * activity result. Tapping the record image asks for the audio permission through EasyPermissions
 * and, once it is granted, starts a MediaRecorder that writes to a fixed path on external storage.
 * A Handler ticks once a second to show the elapsed seconds and stops the recording at 60.
 * record() sets up the shared fields isRecord, mRecorder, mHandler and timer, and finishRecord()
 * tears them down; back navigation calls finishRecord() before Result() so the file is closed
 * before its path is returned.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.Manifest;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.beans.EnglishSpokenDitDiaPlayList;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.File;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 情景对话录音界面
 */
public class EnglishSpokenSitDiaRecordActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_luzhi)
    TextView tvLuzhi;
    @BindView(R.id.lv_lesson_record)
    ListView lvLessonRecord;
    @BindView(R.id.iv_sit_dia_record)
    ImageView ivSitDiaRecord;
    @BindView(R.id.tv_sit_dia_record_again)
    TextView tvSitDiaRecordAgain;
    @BindView(R.id.tv_sit_dia_record_finish)
    TextView tvSitDiaRecordFinish;
    @BindView(R.id.title_view)
    View titleView;
    /**
     * Start time in milliseconds of the current recording, set in record(); isFastClick ignores it
     * while it is still 0.
     */
    private long lastClickTime = 0;
    private static final String LOG_TAG = "AudioRecordTest";
    /**
     * Path of the latest recording: null before any recording and after Result() has sent it,
     * empty after the re-record button deleted the file.
     */
    private String FileName = null;
    private MediaRecorder mRecorder = null;
    /**
     * The sense is inverted: true means idle and ready to record, false means a recording is
     * running.
     */
    private boolean isRecord = true;//录音状态
    private boolean isStopCount = false;//暂停计时
    private boolean isPause = true;//暂停播放
    /**
     * Elapsed recording seconds shown in tvLuzhi; finishRecord resets it to 0.
     */
    private int timer = 0;
    private Handler mHandler;//计时使用Handler
    private CommonAdapter <EnglishSpokenDitDiaPlayList> commonAdapter;
    List <EnglishSpokenDitDiaPlayList> playList;//一句话列表

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_spoken_sit_dia_record);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        // Unchecked cast: the "list" extra is expected to be a serialized List of dialogue lines,
        // which the adapter then displays.
        playList= (List <EnglishSpokenDitDiaPlayList>) getIntent().getSerializableExtra("list");
        initView();
        setListener();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键时
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == event.KEYCODE_BACK) {
            if (!isRecord) {//录制时，点击完成录音
                finishRecord();
            }
            finishRecord();
            Result();//将文件位置给外面实体化
            finish();
            setActivityOutAnim();//退出动画效果
            return false;
        }

        return false;
    }

    private void initView() {
        //播放列表
        commonAdapter=new CommonAdapter <EnglishSpokenDitDiaPlayList>(getApplicationContext(),playList,R.layout.list_item_synchronousplaylist) {
            @Override
            protected void bindView(int postion, BaseViewHolder holder, EnglishSpokenDitDiaPlayList item) {
                holder.setText(R.id.tv_lcrText,item.getLcrText());
                holder.setText(R.id.tv_chinese,item.getChinese());
            }
        };
        lvLessonRecord.setAdapter(commonAdapter);
    }

    private void setListener() {
        back.setOnClickListener(this);
        ivSitDiaRecord.setOnClickListener(this);
        tvSitDiaRecordFinish.setOnClickListener(this);
        tvSitDiaRecordAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                if (!isRecord) {//录制时，点击完成录音
                    finishRecord();
                }
                finishRecord();
                Result();//将文件位置给外面实体化
                finish();
                setActivityOutAnim();//退出动画效果
                break;
            case R.id.iv_sit_dia_record://开始录音
                getRequiresPermission();
                break;
            case R.id.tv_sit_dia_record_finish://完成录音
                if (!isRecord) {
                    // Finishing is refused within 2000 ms of starting: a start at 10000 ms and a
                    // tap at 11500 ms gives a gap of 1500 < 2000, so the recording keeps going.
                    if (!isFastClick(2000)) {//完成录音
                        finishRecord();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "还没开始录音呐~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_sit_dia_record_again://重录
                // The recording is stopped first, so the file is closed before it is deleted.
                if (!isRecord) {//录制时,点击重录
                    finishRecord();
                }
                try {
                    if (FileName == null || FileName.equals("")) {
                        Toast.makeText(EnglishSpokenSitDiaRecordActivity.this, "没有录音文件~请先录制", Toast.LENGTH_SHORT).show();
                    } else if (FileName != null || !(FileName.equals(""))) {
                        File file = new File(FileName);
                        if (file.exists()) {
                            file.delete();
                        }
                        // Empty rather than null marks the file as deleted; the check above treats
                        // both as "no file".
                        FileName = "";
                        Toast.makeText(getApplicationContext(), "已删除，请重录", Toast.LENGTH_SHORT).show();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 结束录音
     */
    private void finishRecord() {//录制时，点击完成录音
        try {
            if (mRecorder != null) {
                // finishRecord does nothing when mRecorder is null, so repeated calls are
                // harmless; stop() in a wrong state or with no data yet throws, caught below.
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
                // Returns to the idle state: static icon, pending timer ticks cancelled so no tick
                // fires after the stop, and the counter is hidden and reset to 0.
                isRecord = true;//录音状态
                ivSitDiaRecord.setImageResource(R.mipmap.english_record);
                isStopCount = false;//暂停计时
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler = null;
                }
                timer = 0;
                tvLuzhi.setText("录制中： " + timer + "秒");
                tvLuzhi.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "录音完成", Toast.LENGTH_SHORT).show();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将录音文件路径返回给上一界面
     */
    private void Result() {
        // Sends the path with result code 1 and clears FileName, so a second call sets no result.
        if (FileName != null) {
            Intent intent = new Intent();
            intent.putExtra("fileName", FileName);
            setResult(1, intent);//返回状态
            FileName = null;
        }
    }

    /**
     * 获取录音权限
     */
    private void getRequiresPermission() {
        // Request code 1 goes through EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //获取权限
            record();
        } else {
            EasyPermissions.requestPermissions(this, "获取录音权限（没有此权限将无法录音~）", 1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result here is what triggers the EasyPermissions callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List <String> perms) {//允许
        record();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List <String> perms) {//拒绝
        Toast.makeText(getApplicationContext(), "获取权限失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 开始录音
     */
    private void record() {
        // A second tap while recording only shows a toast; the running recorder is left untouched.
        if (!isRecord) {
            Toast.makeText(getApplicationContext(), "正在录制,请先暂停", Toast.LENGTH_SHORT).show();
        } else {
            // Every recording reuses this one path, so each new take overwrites the previous file.
            FileName = Environment.getExternalStorageDirectory().getAbsolutePath();//设置文件名
            FileName += "/sitdiarecordtest.mp3";
            try {
                // MediaRecorder needs this order: source, then format, then output file and
                // encoder, then prepare() and start(); an out-of-order call throws the
                // IllegalStateException caught below.
                mRecorder = new MediaRecorder();
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//设置用于录制的音源:麦克风
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);//设置在录制过程中产生输出文件的格式:3gp
                mRecorder.setOutputFile(FileName);//设置所录制的声音文件的路径
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//设置所录制的声音的编码格式
                try {
                    mRecorder.prepare();
                } catch (IOException e) {
                    Log.e(LOG_TAG, "prepare() failed");
                    // On a prepare failure the recorder is released and nulled, so finishRecord
                    // skips it and isRecord stays idle.
                    mRecorder.release();
                    mRecorder = null;
                    return;
                }
                mRecorder.start();//开始录音
                // Flipped only after start() succeeds.
                isRecord = false;//录音
                // This start time is what isFastClick measures the finish tap against.
                lastClickTime = System.currentTimeMillis();
                // Drops any leftover handler so that only one tick chain runs.
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler = null;
                }
                countTimer();
                // The GIF animates while recording; finishRecord swaps it back to the static
                // image.
                Glide.with(this).load(R.mipmap.english_record_gif).asGif().into(ivSitDiaRecord);
                tvLuzhi.setVisibility(View.VISIBLE);
                isStopCount = false;
                Toast.makeText(getApplicationContext(), "录音开始", Toast.LENGTH_SHORT).show();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true, with a toast, when a start time is set and fewer than limit ms have passed; it
     * does not update lastClickTime.
     */
    public boolean isFastClick(long limit) {//判断是否为快速点击
        // 与上次点击相隔小于limit毫秒，判断为快速点击
        long delt = System.currentTimeMillis() - lastClickTime;
        if (lastClickTime > 0 && delt < limit) {
            Toast.makeText(getApplicationContext(), "录制时间过短~", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * 计时器::最长60秒
     */
    private void countTimer() {
        // Each tick creates a new Handler on the calling thread and posts one delayed tick. Only
        // one tick is ever pending, so removing callbacks on the latest mHandler ends the chain.
        mHandler = new Handler();
        mHandler.postDelayed(TimerRunnable, 1000);
    }
    private Runnable TimerRunnable = new Runnable() {
        @Override
        public void run() {
            // While isStopCount is true, ticks keep rescheduling without advancing the count.
            if (!isStopCount) {
                timer++;
                tvLuzhi.setText("录制中： " + timer + "秒");
            }
            // On the tick that raises timer from 59 to 60, 60 > 60 is false, so the recording
            // stops at 60 seconds.
            if (60 > timer) {
                countTimer();
            } else {
                finishRecord();
                timer = 0;
                tvLuzhi.setText("录制中： " + timer + "秒");
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the recorder before the activity goes away. The handler cleanup below also covers
        // the case where no recorder existed, so finishRecord left the handler alone.
        finishRecord();
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
