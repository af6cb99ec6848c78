/*
 * Shows one lesson item and handles recording and playback for it. It fetches the item's pinyin
 * data by id, fills the images, the pronunciation tips and a picture grid, and plays a clip when a
 * grid cell is tapped. The user can record their own voice to a file on external storage, play
 * that recording back, play the model pronunciation, open a test screen with the item's questions,
 * or move to the next item in the list passed in the intent. One MediaPlayer serves all playback,
 * and isRecord gates the controls. finishRecord and deleteFile run whenever the user leaves or
 * changes item, so a recording never carries over.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCMPinYinBean;
import com.sylelin.cloudlearn.beans.ChineseCMPinYinPictures;
import com.sylelin.cloudlearn.beans.ChineseCMPinYinQuestion;
import com.sylelin.cloudlearn.beans.ChineseCMSpellBean;
import com.sylelin.cloudlearn.beans.structure.ChineseCMPinYinStructure;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.component.ChineseCMSpellActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMSpellActivityComponent;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMSpellActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.tv_chinese_spell_title)
    TextView tvChineseSpellTitle;
    @BindView(R.id.iv_chinese_spell_gif)    //汉字演变
    ImageView ivChineseSpellGif;
    @BindView(R.id.iv_chinese_spell_face)   //汉字正面
    ImageView ivChineseSpellFace;
    @BindView(R.id.iv_chinese_spell_pinyipin)  //汉字拼音拼写
    ImageView ivChineseSpellPinyipin;
    @BindView(R.id.tv_chinese_spell_fayinyaoling)  //汉字拼读发音要领
    TextView tvChineseSpellFaYingYaoLin;
    @BindView(R.id.gv_chinese_spell_duyidu)     //读一读
    GridViewNoScroll gvChineseSpellDuyidu;
    @BindView(R.id.iv_chinese_spell_record_finish)
    ImageView ivChineseSpellRecordFinish;
    @BindView(R.id.tv_chinese_spell_record_finish)
    TextView tvChineseSpellRecordFinish;
    @BindView(R.id.rl_chinese_spell_record)
    RelativeLayout rlChineseSpellRecord;

    @BindView(R.id.iv_chinese_spell_lintener)
    ImageView ivChineseSpellLintener;
    @BindView(R.id.rl_chinese_spell_lintener)
    RelativeLayout rlChineseSpellLintener;

    @BindView(R.id.iv_chinese_spell_play)
    ImageView ivChineseSpellPlay;
    @BindView(R.id.rl_chinese_spell_play)
    RelativeLayout rlChineseSpellPlay;

    @BindView(R.id.tv_chinese_spell_test)
    TextView tvChineseSpellTest;
    @BindView(R.id.tv_chinese_spell_next)
    TextView tvChineseSpellNext;
    ChineseCMSpellActivityComponent component;
    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context appContext;

    private String FileName = "";
    private MediaRecorder mRecorder = null;
    /**
     * True while no recording is in progress: record() sets it false, and finishRecord() or a
     * failed start set it back to true. The back key, the model-voice button and the listen button
     * all check it.
     */
    private boolean isRecord = true;
    /**
     * Time in milliseconds when the current recording started, read by isFastClick; it stays 0
     * until the first recording.
     */
    private long lastClickTime = 0;
    /**
     * Shared by grid taps, the model voice and playback of the recording, so starting one replaces
     * whatever is playing; onDestroy releases it and sets it to null.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    private boolean pause = false;
    private int currentTime;
    /**
     * Index into chineseCMSpellBeenList of the item on screen; it starts from the "position" extra
     * (default 0) and the Next button increments it.
     */
    private int mPosition;
    private List<ChineseCMSpellBean> chineseCMSpellBeenList = new ArrayList<>();
    CommonAdapter<ChineseCMPinYinPictures> duyiduAdapter;
    private List<ChineseCMPinYinQuestion> mQuestions = new ArrayList<>();
    /**
     * URI string of the model pronunciation from the last loaded item; while it is empty, the play
     * button shows a toast instead of playing.
     */
    private String mSpellVoice = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmspell);
        // Injection must come before initView, because loadData there uses apiRetrofit;
        // ButterKnife.bind must also come first because initView and setListener touch the bound
        // views.
        component = DaggerChineseCMSpellActivityComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is refused with a toast while recording; otherwise any recording is stopped
        // before finishing with the exit animation. The method returns false for every key.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (!isRecord) {
                    Toast.makeText(getApplicationContext(), "正在录制,请先暂停", Toast.LENGTH_SHORT).show();
                } else {
                    finishRecord();
                    finish();
                    setActivityOutAnim();
                }
            }
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // The list of lesson items the Next button steps through, read back from the Serializable
        // extra with an unchecked cast.
        chineseCMSpellBeenList= (List<ChineseCMSpellBean>) intent.getSerializableExtra("list");
        mPosition=intent.getIntExtra("position",0);
        loadData(id);
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread, so initData can update
     * views. When the success flag is false, error code 1 goes to noLogin with the kill value, and
     * any other code gets no visible response.
     */
    private void loadData(String id) {
        apiRetrofit.create(LessonApiService.class)
                .getPinYinData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCMPinYinStructure>(this,false) {
                    @Override
                    public void onSuccess(ChineseCMPinYinStructure chineseCMPinYinStructure) {
                        if (chineseCMPinYinStructure.getSuccess()){
                            initData(chineseCMPinYinStructure.getRows());
                        }else {
                            int errCode = chineseCMPinYinStructure.getErrorCode();
                            if (errCode == 1) {
                                noLogin(chineseCMPinYinStructure.getKill());
                            }
                        }

                    }
                });
    }

    /**
     * Stores the voice URI and questions for the buttons, then binds the text and three images.
     * Each call builds a new grid adapter, so moving to the next item rebuilds the grid.
     */
    private void initData(ChineseCMPinYinBean rows) {
        mSpellVoice = rows.getVoice();
        mQuestions = rows.getQuestions();
        tvChineseSpellFaYingYaoLin.setText(rows.getFaYinYaoLing());
        Glide.with(this).load(rows.getEndPicture()).into(ivChineseSpellFace);
        Glide.with(this).load(rows.getStartPicture()).into(ivChineseSpellGif);
        Glide.with(this).load(rows.getPinYiPin()).into(ivChineseSpellPinyipin);

        duyiduAdapter = new CommonAdapter<ChineseCMPinYinPictures>(this, rows.getDuyidu(), R.layout.list_item_chinese_spell_duyidu) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ChineseCMPinYinPictures item) {
                ImageView iv=(ImageView) holder.getView(R.id.iv_chinese_spell_duyidu);
                Glide.with(ChineseCMSpellActivity.this).load(item.getPicture()).into(iv);

            }
        };
        gvChineseSpellDuyidu.setAdapter(duyiduAdapter);//读一读
        gvChineseSpellDuyidu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Playback is asynchronous: prepareAsync returns at once and the clip starts in
                // onPrepared. Any clip or recording already playing on the shared player is cut
                // off.
                ChineseCMPinYinPictures item = duyiduAdapter.getItem(position);
                try {
                    // A used MediaPlayer must be reset to Idle before setDataSource(). Playback
                    // starts once the source is ready.
                    mPlayer.reset();
                    Uri voiceUri = Uri.parse(item.getVoice());
                    mPlayer.setDataSource(ChineseCMSpellActivity.this,voiceUri);
                    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                    mPlayer.prepareAsync();
                } catch (IOException e) {
                    // A bad URI or unreadable source is only logged, and nothing plays.
                    e.printStackTrace();
                }
            }

        });

    }


    private void setListener() {
        // All six clickable views are routed to onClick, which switches on the view id.
        back.setOnClickListener(this);
        rlChineseSpellRecord.setOnClickListener(this);
        rlChineseSpellLintener.setOnClickListener(this);
        rlChineseSpellPlay.setOnClickListener(this);
        tvChineseSpellTest.setOnClickListener(this);
        tvChineseSpellNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.rl_chinese_spell_record:
                    // Recording cannot start or stop while the player is playing. When idle,
                    // recording goes through the permission check. While recording, a tap stops it
                    // unless it comes within 2000 ms of the start: a tap 1500 ms after the start
                    // is refused with a toast, while one at 2500 ms stops it.
                    if (!mPlayer.isPlaying()) {
                        if (isRecord) {
                            //权限申请
                            getRequiresPermission();
                        } else {
                            //结束录音
                            if (!isFastClick(2000)) {
                                finishRecord();
                            }
                        }
                    }else {
                        Toast.makeText(this, "正在播放，不能录音", Toast.LENGTH_SHORT).show();
                    }

                break;
            case R.id.rl_chinese_spell_play:
                // The model voice needs a non-empty URI and no recording in progress. The listen
                // button is reset to its idle look because its playback is replaced, and the play
                // button shows green with the stop icon until onCompletion restores it.
                if (mSpellVoice!=null&&!mSpellVoice.equals("")){
                    if (isRecord) {
                        rlChineseSpellLintener.setBackgroundResource(R.drawable.shape_circle_chengse);
                        ivChineseSpellLintener.setImageResource(R.mipmap.chinese_cm_spell_listener);

                        rlChineseSpellPlay.setBackgroundResource(R.drawable.shape_circle_green);
                        ivChineseSpellPlay.setImageResource(R.mipmap.chinese_cm_spell_stop);
                        try {
                            mPlayer.reset();
                            Uri voiceUri = Uri.parse(mSpellVoice);
                            mPlayer.setDataSource(ChineseCMSpellActivity.this,voiceUri);
                            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }
                            });
                            mPlayer.prepareAsync();
                            // The completion listener is registered after prepareAsync; this works
                            // because completion can only come after the asynchronous prepare
                            // finishes.
                            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    rlChineseSpellPlay.setBackgroundResource(R.drawable.shape_circle_chengse);
                                    ivChineseSpellPlay.setImageResource(R.mipmap.chinese_cm_spell_play);
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else {
                        Toast.makeText(ChineseCMSpellActivity.this, "请在录制完成后播放~~", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(appContext, "未找到读音资源~~", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_chinese_spell_lintener:
                if (isRecord) {
                    // Playing the recording needs no recording in progress and a file name, which
                    // deleteFile clears. If the shared player is busy, even with the model voice
                    // or a grid clip, the tap pauses it instead of starting the recording.
                    if (FileName!=null&&!FileName.equals("")){
                        if (!mPlayer.isPlaying()) {
                            play();
                        }else {
                            rlChineseSpellLintener.setBackgroundResource(R.drawable.shape_circle_chengse);
                            ivChineseSpellLintener.setImageResource(R.mipmap.chinese_cm_spell_listener);
                            mPlayer.pause();
                        }
                    }else {
                        Toast.makeText(ChineseCMSpellActivity.this, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(ChineseCMSpellActivity.this, "请在录制完成后播放~~", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_chinese_spell_test:
                // Any recording is stopped and deleted before leaving for the test screen. The
                // questions go across as a Serializable extra. When there are none,
                // ButtonUtils.isFastDoubleClick(1, 3000) keeps repeated taps from stacking toasts.
                finishRecord();
                deleteFile();
                if (mQuestions!=null&&mQuestions.size()>0){
                    Intent intent = new Intent(ChineseCMSpellActivity.this, ChineseCMSpellTestActivity.class);
                    intent.putExtra("list", (Serializable) mQuestions);
                    startActivity(intent);
                    setActivityInAnim();
                }else {
                    if (!ButtonUtils.isFastDoubleClick(1, 3000)) {
                        Toast.makeText(appContext, "没有相关练习题，请学习下一个~~", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.tv_chinese_spell_next:
                // Playback is paused and both buttons return to their idle look before the item
                // changes; mPlayer is null only after onDestroy.
                if (mPlayer!=null){
                    mPlayer.pause();
                    ivChineseSpellLintener.setImageResource(R.mipmap.chinese_cm_spell_listener);
                    rlChineseSpellLintener.setBackgroundResource(R.drawable.shape_circle_chengse);
                    rlChineseSpellPlay.setBackgroundResource(R.drawable.shape_circle_chengse);
                    ivChineseSpellPlay.setImageResource(R.mipmap.chinese_cm_spell_play);
                }
                ivChineseSpellLintener.setImageResource(R.mipmap.chinese_cm_spell_listener);
                rlChineseSpellLintener.setBackgroundResource(R.drawable.shape_circle_chengse);
                // Only moves while another item follows: with 5 items and position 3, it loads
                // index 4; at index 4 it stays and shows the last-item toast. The recording is
                // stopped and deleted in both cases.
                if (mPosition<chineseCMSpellBeenList.size()-1){
                    mPosition=mPosition+1;
                    loadData(chineseCMSpellBeenList.get(mPosition).getId());
                }else {
                    //最后一个
                    if (!ButtonUtils.isFastDoubleClick(1, 3000)) {
                        Toast.makeText(appContext, "已经是最后一个啦~~", Toast.LENGTH_SHORT).show();
                    }
                }
                finishRecord();
                deleteFile();
                break;
            default:
                break;
        }
    }

    /**
     * Plays the recorded file from the start. prepare() is synchronous, so it blocks the main
     * thread until the file is ready. Any failure is only logged and leaves the listen button in
     * its green, stop-icon state. On completion the button returns to its idle look.
     */
    private void play() {
        try {
            rlChineseSpellLintener.setBackgroundResource(R.drawable.shape_circle_green);
            ivChineseSpellLintener.setImageResource(R.mipmap.chinese_cm_spell_stop);
            mPlayer.reset();
            mPlayer.setDataSource(FileName);
            mPlayer.prepare();
            mPlayer.start();
            ivChineseSpellLintener.setImageResource(R.mipmap.chinese_cm_spell_stop);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ivChineseSpellLintener.setImageResource(R.mipmap.chinese_cm_spell_listener);
                    rlChineseSpellLintener.setBackgroundResource(R.drawable.shape_circle_chengse);
                    pause = false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless a recorder exists, so it is safe to call from back, test, next and
     * onDestroy. MediaRecorder.stop() throws a RuntimeException when no valid data was recorded;
     * catching it there still lets release() run and the state and UI reset.
     */
    private void finishRecord() {
        try {
            if (mRecorder != null) {
                try {
                    mRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                mRecorder.release();
                mRecorder = null;
                isRecord = true;
                ivChineseSpellRecordFinish.setVisibility(View.VISIBLE);
                tvChineseSpellRecordFinish.setVisibility(View.GONE);
                rlChineseSpellRecord.setBackgroundResource(R.drawable.shape_circle_chengse);
                Toast.makeText(getApplicationContext(), "录音完成", Toast.LENGTH_SHORT).show();
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    //权限申请
    private void getRequiresPermission() {
        // Recording needs both the microphone and external storage write permissions. If both are
        // held, it records at once. Otherwise EasyPermissions asks with request code 1, and the
        // answer comes back through onRequestPermissionsResult to onPermissionsGranted or
        // onPermissionsDenied.
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            record();
        } else {
            EasyPermissions.requestPermissions(this, "获取录音权限（没有此权限将无法录音~）", 1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions so that it calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only request code 1 is used here, so recording starts once both permissions are held.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            record();
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial of any requested permission ends here, and recording does not start.
        Toast.makeText(getApplicationContext(), "获取权限失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes the previous recording, notes the start time for isFastClick, then records to a
     * fixed file in the external storage root, so each new recording takes the place of the last.
     * MediaRecorder needs its calls in this order: audio source, then output format, then output
     * file and encoder, then prepare and start.
     */
    private void record() {
        deleteFile();
        lastClickTime = System.currentTimeMillis();
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName = FileName+ "/audiorecordtest.mp3";

        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mRecorder.setOutputFile(FileName);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // The flag is cleared before start() so the UI treats this as recording; if start()
            // throws IllegalStateException, the catch releases the recorder and sets the flag back
            // to true.
            isRecord = false;
            try {
                mRecorder.prepare();
            } catch (IOException e) {
            }
            mRecorder.start();
            ivChineseSpellRecordFinish.setVisibility(View.GONE);
            tvChineseSpellRecordFinish.setVisibility(View.VISIBLE);
            rlChineseSpellRecord.setBackgroundResource(R.drawable.shape_circle_green);
            Toast.makeText(getApplicationContext(), "录音开始", Toast.LENGTH_SHORT).show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mRecorder.release();
            mRecorder = null;
            isRecord = true;
        }

    }

    //快速点击判断
    public boolean isFastClick(long time) {
        // Returns true with a toast when fewer than time milliseconds have passed since the
        // recording started. While lastClickTime is 0 (nothing recorded yet) it always returns
        // false.
        boolean flag = false;
        long elapsed = System.currentTimeMillis() - lastClickTime;
        if (lastClickTime > 0 && elapsed < time) {
            Toast.makeText(getApplicationContext(), "录制时间过短~", Toast.LENGTH_SHORT).show();
            flag = true;
        }

        return flag;
    }


    /**
     * 删除文件
     */
    private void deleteFile() {
        try {
            // An empty or null name means there is nothing to delete. After deletion the name is
            // cleared, so the listen button reports that there is no recording until record() sets
            // a new name.
            if (FileName!=null&&!FileName.equals("")){
                File f = new File(FileName);
                if (f.exists())
                    f.delete();
                FileName="";
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Stops any recording and deletes its file before releasing the shared player;
        // super.onDestroy() runs last.
        finishRecord();
        deleteFile();
        mPlayer.release();
        mPlayer = null;
        super.onDestroy();
    }

}
