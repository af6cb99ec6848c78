/*
 * Shows a list of items, each with its lcr text and Chinese text, and records one microphone clip
 * whose path is handed back to the caller. A click on the record button goes through the
 * permission check to record(), which starts a MediaRecorder and a one-second handler tick.
 * finishRecord() stops both. It runs from the finish button, a retake, the 60th tick, back, or
 * onDestroy. The recorder, handler, isRecord flag and tick counter are shared by these paths, and
 * FileName carries the output path to deleteFile() and Result().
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
import com.sylelin.cloudlearn.beans.LessonSynchronousPlaylist;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.File;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class EnglishLessonRecordActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private static final String LOG_TAG = "AudioRecordTest"; // 日志的TAG

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_view)
    View titleView; // 状态栏占位空间
    @BindView(R.id.iv_record)
    ImageView ivRecord; // 录制按钮
    @BindView(R.id.tv_record_again)
    TextView tvRecordAgain; // 重录按钮
    @BindView(R.id.tv_record_finish)
    TextView tvRecordFinish; // 完成按钮
    @BindView(R.id.lv_lesson_record)
    ListView lvLessonRecord; // 要录制的内容
    @BindView(R.id.tv_luzhi)
    TextView tvLuzhi; // 录制时间
    /**
     * Filled from the intent extra "list" in onCreate, before initView hands it to the adapter.
     */
    List<LessonSynchronousPlaylist> playlists; // 要处理的播放列表
    private CommonAdapter<LessonSynchronousPlaylist> commonAdapter;
    /**
     * Set only when a recording starts, so isFastClick measures time since the start of recording,
     * not since the last click.
     */
    private long lastClickTime = 0; // 上次点击开始时间
    /**
     * Null before any recording and after Result has handed it out, "" after a retake deleted the
     * file, otherwise the fixed output path.
     */
    private String FileName = null; // 录音文件的路径 + filename
    private MediaRecorder mRecorder = null; // 录制实例
    /**
     * True means idle; record() sets it false once a recorder is configured, and finishRecord() or
     * a failed prepare sets it back to true.
     */
    private boolean isRecord = true; // 为true时未在录制
    private Handler mHandler; // 计时handler
    private boolean isStopCount = false; // 是否停止计数
    private boolean isPause = true; // 是否暂停

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_lesson_record);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // 4.4以下隐藏状态栏占位
            titleView.setVisibility(View.GONE);
        }
        // 获取要处理的list
        playlists = (List<LessonSynchronousPlaylist>) getIntent().getSerializableExtra("list");
        // The adapter is built from playlists, so the extra must be read before this call.
        initView();
        setListener();
    }

    /**
     * 物理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The recorder is stopped before Result so the file is closed by the time its path is
        // returned.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // 停止录制，返回码为1，返回录制音频名字
                if (!isRecord) {
                    finishRecord();
                }
                finishRecord();
                Result();
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        // Each row shows only the item's lcr text and its Chinese text.
        commonAdapter = new CommonAdapter<LessonSynchronousPlaylist>(getApplicationContext(), playlists, R.layout.list_item_synchronousplaylist) {
            @Override
            protected void bindView(int i, BaseViewHolder baseViewHolder, LessonSynchronousPlaylist item) {
                baseViewHolder.setText(R.id.tv_lcrText, item.getLcrText());
                baseViewHolder.setText(R.id.tv_chinese, item.getChinese());
            }
        };
        lvLessonRecord.setAdapter(commonAdapter);
    }

    private void setListener() {
        back.setOnClickListener(this);
        ivRecord.setOnClickListener(this);
        tvRecordFinish.setOnClickListener(this);
        tvRecordAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // 停止录制，返回码为1，返回录制音频名字
                if (!isRecord) {
                    finishRecord();
                }
                Result();
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_record:

                // Recording starts here only when both permissions are already held; otherwise it
                // starts from onPermissionsGranted after the user answers.
                getRequiresPermission(); // 申请录音权限
                break;
            // A running recording is stopped first so the file is no longer being written when it
            // is deleted.
            case R.id.tv_record_again: // 重录会删除之前录制的音频
                if (!isRecord) {
                    finishRecord();
                }
                deleteFile();
                break;
            case R.id.tv_record_finish:
                if (!isRecord) {
                    // Example: a recording started at 10000 ms and finish pressed at 11500 ms
                    // gives 1500 < 2000, so a toast is shown and recording goes on.
                    if (!isFastClick(2000)) {
                        finishRecord();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "还没开始录音呦~", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 录音完成处理
     */
    private void finishRecord() {
        // Does nothing when no recorder exists, so callers may call it without checking state;
        // MediaRecorder.stop() throws a RuntimeException when no valid audio was captured, which
        // is caught here.
        try {
            if (mRecorder != null) {
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
                isRecord = true;
                ivRecord.setImageResource(R.mipmap.english_record); //修改录制状态
                isStopCount = false;
                if (mHandler != null) {
                    // Removing all callbacks ends the self-reposting tick chain, so the counter
                    // stops.
                    mHandler.removeCallbacksAndMessages(null);
                }
                timer = 0;
                tvLuzhi.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "录音完成", Toast.LENGTH_SHORT).show();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件
     */
    private void deleteFile() {
        try {
            // A null or empty FileName means nothing has been recorded or the file was already
            // deleted.
            if (FileName == null || FileName.equals("")) {
                Toast.makeText(getApplicationContext(), "没有录音文件~请先录制", Toast.LENGTH_SHORT).show();
            } else {
                if (FileName != null && !FileName.equals("")) { //以前录制情况删除文件 文件名不为空
                    File file = new File(FileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    // Set to "" rather than null, so a later Result still sets result code 1, with
                    // an empty name.
                    FileName = "";
                    Toast.makeText(getApplicationContext(), "已删除，请重录", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回录音文件名
     */
    private void Result() {
        // Only a non-null FileName produces result code 1 with the "fileName" extra; it is cleared
        // afterwards, so a second call sets no result.
        if (FileName != null) {
            Intent intent = new Intent();
            intent.putExtra("fileName", FileName);
            setResult(1, intent);
            FileName = null;
        }
    }

    // 请求录音所需要的权限
    private void getRequiresPermission() {
        // Both permissions are asked for together with request code 1, which the callbacks below
        // do not check.
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            record();
        } else {
            EasyPermissions.requestPermissions(this, "获取录音权限（没有此权限将无法录音~）",
                    1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 下面方法会根据情况去调用onPermissionsGranted方法和onPermissionsDenied方法
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // 权限处理成功
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions calls this with the granted part of the request, so recording starts
        // only once both are held. The request code is not checked here.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            record();
        }
    }

    // 权限处理失败
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only shows a toast; no recording state changes.
        Toast.makeText(getApplicationContext(), "获取权限失败", Toast.LENGTH_SHORT).show();
    }

    private void record() {
        // While a recording runs, a second start is refused.
        if (!isRecord) { // 录音状态为false时点击录制提醒
            Toast.makeText(getApplicationContext(), "正在录制,请先暂停", Toast.LENGTH_SHORT).show();
        } else { // 为true时正常处理
            lastClickTime = System.currentTimeMillis();
            // 保存录音文件路径
            FileName = Environment.getExternalStorageDirectory().getAbsolutePath(); // 获取外部存储根目录
            // The name is fixed, so every new recording overwrites the previous file in the
            // external storage root.
            FileName += "/audiorecordtest.mp3";

            try {
                // MediaRecorder needs this order: audio source, then output format, then output
                // file and encoder, all before prepare() and start().
                mRecorder = new MediaRecorder();
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 设置音源为麦克风
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP); // 设置输出格式
                mRecorder.setOutputFile(FileName); // 设置输出路径
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC); // 设置音频编码器
                // Marked as recording before prepare(); the IOException branch resets the flag and
                // releases the recorder.
                isRecord = false; // 表示正在录制
                try {
                    mRecorder.prepare();
                } catch (IOException e) {
                    Log.e(LOG_TAG, "prepare() failed");
                    mRecorder.release();
                    mRecorder = null;
                    isRecord = true;
                    return;
                }
                mRecorder.start(); // 开始录制
                // Any tick chain left from before is cancelled, so only one chain counts seconds.
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler = null;
                }
                countTimer(); // 开始计时
                // Glide plays the animated GIF in the record button for as long as the recording
                // runs; finishRecord swaps back the still image.
                Glide.with(this).load(R.mipmap.english_record_gif).asGif().into(ivRecord); // 显示录制动画
                tvLuzhi.setVisibility(View.VISIBLE);
                isStopCount = false;
                Toast.makeText(getApplicationContext(), "录音开始", Toast.LENGTH_SHORT).show();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断录制是否太快
     *
     * @param qingqiu 每隔多长时间后再次点击录制
     */
    public boolean isFastClick(long qingqiu) {
        // Returns false when no recording has started yet (lastClickTime 0) or when at least
        // qingqiu milliseconds have passed.
        long time = System.currentTimeMillis();
        boolean res;
        long timeD = time - lastClickTime;
        if ((lastClickTime > 0 && timeD < qingqiu)) {
            Toast.makeText(getApplicationContext(), "录制时间过短~", Toast.LENGTH_SHORT).show();
            res = true;
        } else {
            res = false;
        }
        return res;
    }

    /**
     * 计时方法
     */
    private void countTimer() {
        // A new Handler on the calling thread's looper replaces mHandler on every tick, and
        // finishRecord and record cancel through that field.
        mHandler = new Handler();
        mHandler.postDelayed(TimerRunnable, 1000);
    }

    private int timer = 0; // 计时

    /**
     * Runs once a second: it adds one to timer and shows it, then either schedules the next tick
     * or ends the recording.
     */
    private Runnable TimerRunnable = new Runnable() {

        @Override
        public void run() {
            if (!isStopCount) { // 未停止计数时累加
                timer++;
                tvLuzhi.setText("录制中： " + timer + "秒");
            }
            // After 60 ticks (about 60 s) the recording is stopped. The counter is also reset to 0
            // whenever a recording finishes.
            if (60 > timer) { // 录制时间小于60秒
                countTimer(); // 继续计时
            } else { // 超过60秒
                // finishRecord hides the label and resets timer itself; the next lines then set
                // the label text to 0 seconds.
                finishRecord();
                timer = 0;
                tvLuzhi.setText("录制中： " + timer + "秒");
            }
        }
    };

    /**
     * 停止录制并移除计时回调
     */
    @Override
    protected void onDestroy() {
        // The recorder is stopped and released first, and the pending tick is removed after, so no
        // tick touches the views of the destroyed activity.
        finishRecord();
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

}
