/*
 * Plays one lesson's audio track while showing its timed English and Chinese lines, highlighting
 * and scrolling to the line whose second matches the playback position. onCreate takes the lesson
 * list and index from the intent. initView then builds a player, and initLesson loads the lesson
 * from the local cache or downloads it through LessonManager once storage and phone-state
 * permissions are granted, after which loadData fills the list. Playback is driven by play, a 50
 * ms Timer that posts progressRunnable to the main-thread Handler, and the shared flags mWorking,
 * pause and isSeekBarChanging. The previous and next buttons release the player and rerun initView
 * at a shifted index, and a dialog switches the subtitle mode or opens the listen and record
 * screens.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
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
import com.sylelin.cloudlearn.beans.LessonSynchronousMainListBean;
import com.sylelin.cloudlearn.beans.LessonSynchronousPlaylist;
import com.sylelin.cloudlearn.component.DaggerEnglisSynchronousLessonComponent;
import com.sylelin.cloudlearn.component.EnglisSynchronousLessonComponent;
import com.sylelin.cloudlearn.fragment.lesson.LessonStudySubTitleDialogFragment;
import com.sylelin.cloudlearn.manager.LessonManager;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

/**
 * 英语同步课程
 * 用来：同步课程显示
 */
public class EnglishSynchronousLessonActivity extends BaseActivity implements View.OnClickListener, LessonStudySubTitleDialogFragment.lessonStudySubTitleListener, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.iv_synchronous_more)
    ImageView ivSynchronousMore;
    @BindView(R.id.tv_synchronous_name)
    TextView tvSynchronousName;

    @BindView(R.id.lv_english_synchronous_context)
    ListView lvEnglishSynchronousContext;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_next)
    ImageView ivNext;


    /**
     * True only between a pause tap and the next resume, play, subtitle action or track end; it
     * selects the resume branch of the play button.
     */
    private  boolean  pause =false;
    /**
     * Playback position in ms, saved when a call starts ringing and read by the prepared listener.
     */
    private int currentPosition;
    /**
     * Position in ms captured on a pause tap and sought back to on resume.
     */
    private  int  currentTime;

    private String mId;
    private List<LessonSynchronousMainListBean> mList;
    private int mPosition;
    private String mCourseName;

    @Inject
    Retrofit lessonRetrofit;

    @Inject
    Context lessonContext;

    private Timer timer;
    private String Mp3Url;
    private String mFileMp3;
    private String mCourseType;
    /**
     * Whole seconds of playback, computed by progressRunnable with integer division before being
     * stored as a double.
     */
    private double currentTimes;
    /**
     * Order of the line currently highlighted; bindView colours the row whose order matches it.
     */
    private int mOrder;
    private CommonAdapter<LessonSynchronousPlaylist> commonAdapter;
    private String yxEngModel;
    /**
     * Path of the last recording returned by the record screen; it is passed to the listen screen
     * and deleted when moving to another lesson.
     */
    private String FileName;

    EnglisSynchronousLessonComponent component;
    private boolean  isSeekBarChanging ;//互斥变量，防止定时器与SeekBar拖动时进度冲突
    private MediaPlayer mPlayer;
    /**
     * Set when a ringing call stopped playback, so the return to idle restarts the track only in
     * that case.
     */
    private boolean isCellPlay;
    private myPhoneStateListener phoneStateListener;
    /**
     * Subtitle mode: "english" or "chinese" shows one line per row, and any other value (default
     * "all") shows both.
     */
    private String mType = "all";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_synchronous_lesson);
        ButterKnife.bind(this);
        component = DaggerEnglisSynchronousLessonComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        //章 位置
        Intent intent = getIntent();
        // -400 is the fallback when no position extra is given; mList and mPosition must index a
        // real item before initView reads it.
        mPosition = intent.getIntExtra("position", -400);
        //节 集合
        mList = (List<LessonSynchronousMainListBean>) intent.getSerializableExtra("list");

        //型号
        yxEngModel = intent.getStringExtra("yxEngModel");

        //课程type
        mCourseType = intent.getStringExtra("type");
        // Listeners are attached before initView, so the buttons are live once the lesson loads.
        setListener();
        initView();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        // Returning false leaves the key event unconsumed, even after the back key has closed the
        // screen.
        return false;
    }

    private void initView() {
        // initView reruns on every lesson change, so the id, the name and a new player always
        // follow the current mPosition.
        mId = mList.get(mPosition).getId();
        mCourseName = mList.get(mPosition).getName();
        mPlayer = new MediaPlayer();
        pause = false;
        seekbar.setOnSeekBarChangeListener(new MySeekBar());
        // The null check keeps a single telephony listener registered across lesson changes;
        // onDestroy removes it.
        if (phoneStateListener == null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            phoneStateListener = new myPhoneStateListener();
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        initLesson();
    }

    private void initLesson() {
        // A cached lesson is used directly; a null lookup means it must be fetched, which first
        // needs permissions.
        LessonManager.LessonInfo lessonInfo = LessonManager.getLocalCache(yxEngModel, mId);
        if(lessonInfo == null) {
            getRequiresPermission();
        }else {
            loadData(lessonInfo);
        }

    }

    /**
     * Last loaded lesson info, kept for the activity's lifetime.
     */
    LessonManager.LessonInfo lessonInfo;
    private void loadData(LessonManager.LessonInfo lessonInfo) {
        this.lessonInfo = lessonInfo;
        String name = mList.get(mPosition).getName();
        tvSynchronousName.setText(name);

        Mp3Url = lessonInfo.getLocalPath();
        File file = new File(Mp3Url );
        // A cache entry whose audio file is gone is treated like a miss and downloaded again.
        if (!file.exists()) {
            getRequiresPermission();
            return;
        }
        playlists =lessonInfo.getLrc();
        // The map is rebuilt from scratch, so times from the previous lesson don't linger.
        list.clear();

        for (LessonSynchronousPlaylist synchronousPlaylist : playlists) {
            if (TextUtils.isEmpty(synchronousPlaylist.getLcrTime()))
                continue;
            double time = Double.parseDouble(synchronousPlaylist.getLcrTime());
            // Maps each line's order to its time rounded to whole seconds. Math.round on a double
            // yields a Long, so "12.6" stores 13L, which progressRunnable later matches with
            // equals.
            list.put(synchronousPlaylist.getOrder(), Math.round(time));
        }

        // If the last line's time is "0", the timing is treated as absent and the map is emptied,
        // so playback runs without highlighting.
        if ("0".equals(playlists.get(playlists.size() - 1).getLcrTime())) {
            list.clear();
        }
        // The adapter reads mOrder and mType on every bind, so changing either and calling
        // notifyDataSetChanged recolours or re-hides the rows.
        commonAdapter = new CommonAdapter<LessonSynchronousPlaylist>(lessonContext, playlists, R.layout.list_item_synchronousplaylist) {

            @Override
            protected void bindView(int position, BaseViewHolder holder, LessonSynchronousPlaylist item) {
                //绑定数据
                holder.setText(R.id.tv_lcrText, item.getLcrText());
                holder.setText(R.id.tv_chinese, item.getChinese());
                if (item.getOrder() == mOrder) {
                    holder.setTextColor(R.id.tv_lcrText, getResources().getColor(R.color.colorAccent));
                    holder.setTextColor(R.id.tv_chinese, getResources().getColor(R.color.colorAccent));
                } else {
                    holder.setTextColor(R.id.tv_lcrText, getResources().getColor(R.color.text_colorbalck));
                    holder.setTextColor(R.id.tv_chinese, getResources().getColor(R.color.text_colorbalck));
                }
                switch (mType) {
                    case "english":
                        holder.setVisible(R.id.tv_chinese, View.GONE);
                        holder.setVisible(R.id.tv_lcrText, View.VISIBLE);
                        break;
                    case "chinese":
                        holder.setVisible(R.id.tv_lcrText, View.GONE);
                        holder.setVisible(R.id.tv_chinese, View.VISIBLE);
                        break;
                    default:
                        holder.setVisible(R.id.tv_lcrText, View.VISIBLE);
                        holder.setVisible(R.id.tv_chinese, View.VISIBLE);
                        break;
                }

            }
        };
        lvEnglishSynchronousContext.setAdapter(commonAdapter);
    }

    private void setListener() {
        back.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivLast.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        ivSynchronousMore.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_play:
                // The button has three states: while playing it pauses and saves the position;
                // while paused it resumes at currentTime; otherwise, as after completion or a
                // lesson change, play loads the track from the start.
                if (mPlayer.isPlaying()) {
                    ivPlay.setImageResource(R.mipmap.english_synchronous_play);
                    currentTime = mPlayer.getCurrentPosition();
                    mPlayer.pause();
                    pause = true;

                } else if (pause) {
                    ivPlay.setImageResource(R.mipmap.english_synchronous_pause);
                    mPlayer.start();
                    mPlayer.seekTo(currentTime);
                    pause = false;

                } else {
                   play(Mp3Url);
                }
                break;
            case R.id.iv_last:
                // Index bounds: the first lesson has no previous one, and the last (mList.size() -
                // 1) has no next one.
                if (mPosition == 0) {
                    Toast.makeText(lessonContext, "已经是第一节课啦~~", Toast.LENGTH_SHORT).show();
                } else {
                    ivPlay.setImageResource(R.mipmap.english_synchronous_play);
                    try {
                        // Clearing mWorking makes the next timer tick reset the time labels and
                        // cancel the timer instead of reading the player.
                        mWorking = false;
                        if (mPlayer.isPlaying()) {
                            mPlayer.stop();
                        }
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = null;
                        mPosition--;
                        // Creates a fresh MediaPlayer for the new mPosition and loads that lesson
                        // from cache or the network. The phone state listener is registered
                        // only once.
                        initView();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();

                    }
                    // The recording belongs to the lesson being left, so its file is removed and
                    // the path reset to "" before the next lesson.
                    if (FileName != null) {
                        File file = new File(FileName);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    FileName = "";
                }
                break;
            case R.id.iv_next:
                if (mPosition == mList.size() - 1) {
                    Toast.makeText(lessonContext, "已经是最后一节课啦~~", Toast.LENGTH_SHORT).show();
                } else {
                    ivPlay.setImageResource(R.mipmap.english_synchronous_play);
                    try {
                        mWorking = false;
                        if (mPlayer.isPlaying()) {
                            mPlayer.stop();
                        }
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = null;
                        // Same teardown as the previous button, one lesson forward; an
                        // IllegalStateException thrown before this line leaves the index
                        // unchanged, but the recording below is still deleted.
                        mPosition++;
                        initView();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();

                    }
                    if (FileName != null) {
                        File file = new File(FileName);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    FileName = "";
                }
                break;
            case R.id.iv_synchronous_more:
                LessonStudySubTitleDialogFragment dialog = new LessonStudySubTitleDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("mType", mType);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), null);
                break;
            default:
                break;
        }
    }

    @Override
    public void lessonstudysubtitlelistener(final String type) {

        if (type != null && type.equals("shiting")) {
            if (mPlayer != null) {
                mPlayer.reset();
                ivPlay.setImageResource(R.mipmap.english_synchronous_play);
            }
            mWorking = false;
            pause = false;
            Intent it = new Intent(EnglishSynchronousLessonActivity.this, EnglishLessonListenActivity.class);
            it.putExtra("mCourseId", mId);
            // This is the recording path set by the record result; it is null before any recording
            // and after a listen result.
            it.putExtra("fileName", FileName);
            it.putExtra("mCourseName", mCourseName);
            // Request codes 5 (record) and 6 (listen) are the ones onActivityResult branches on.
            startActivityForResult(it, 6);
            setActivityInAnim();

        } else if (type != null && type.equals("luyin")) {

            if (mPlayer != null) {
                mPlayer.reset();
                ivPlay.setImageResource(R.mipmap.english_synchronous_play);
            }
            mWorking = false;
            pause = false;
            //课程录音界面
            Intent lessonRecord = new Intent(EnglishSynchronousLessonActivity.this, EnglishLessonRecordActivity.class);
            lessonRecord.putExtra("list", (Serializable) playlists);
            startActivityForResult(lessonRecord, 5);
            setActivityInAnim();

        } else if (type != null && type.equals("english")) {
            mType = "english";
            commonAdapter.notifyDataSetChanged();
        } else if (type != null && type.equals("chinese")) {
            mType = "chinese";
            commonAdapter.notifyDataSetChanged();
        } else if (type != null && type.equals("all")) {
            mType = "all";
            commonAdapter.notifyDataSetChanged();
        }
    }

    List<LessonSynchronousPlaylist> playlists = new ArrayList<>();
    /**
     * Maps line order to its rounded second; the values are the Longs put there by loadData.
     */
    private Map<Integer, Object> list = new HashMap<>();
    private Handler mHandler = new Handler();
    /**
     * Gate read by progressRunnable: true while a track is loaded and running, false after
     * completion, a lesson change, a screen switch or destroy.
     */
    private boolean mWorking = true;

    private void play(String url) {
        try {
            mWorking = true;
            // The reset lets the same player be reloaded, for example after completion or after a
            // call stopped it.
            mPlayer.reset();
            Uri uri = Uri.parse(url);
            mPlayer.setDataSource(lessonContext, uri);
            // prepare blocks until the source is ready, so start can follow at once.
            mPlayer.prepare();
            mPlayer.start();

            ivPlay.setImageResource(R.mipmap.english_synchronous_pause);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                    player.seekTo(currentPosition);
                    seekbar.setMax(mPlayer.getDuration());
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    mWorking = false;
                    ivPlay.setImageResource(R.mipmap.english_synchronous_play);
                    pause = false;
                    // Clearing currentPosition makes a later restart begin at zero.
                    currentPosition =0;
                }
            });

            // Only one timer exists at a time; progressRunnable cancels and nulls it when mWorking
            // is false, so the next play creates a fresh one.
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        // Ticks run on the timer thread, and posting through mHandler moves the UI
                        // work to the main thread. Skipping ticks during a drag keeps the bar from
                        // jumping under the user's finger.
                        if (!isSeekBarChanging) {
                            mHandler.post(progressRunnable);
                        }
                    }
                }, 0, 50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    Runnable progressRunnable = new Runnable() {

        @Override
        public void run() {
            if (mWorking) {
                seekbar.setProgress(mPlayer.getCurrentPosition());
                long time = mPlayer.getCurrentPosition();
                SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                // UTC keeps the mm:ss format free of a time-zone offset, so 75000 ms reads
                // "01:15".
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                String playTime = formatter.format(time);
                SimpleDateFormat sf = new SimpleDateFormat("ss");
                // Integer division drops the fraction: 12600 ms gives 12, so a line whose time
                // rounds to 12 matches from 12000 to 12999 ms.
                currentTimes = time / 1000;
                long max = mPlayer.getDuration();
                String dTime = formatter.format(max);
                tvStartTime.setText(playTime);
                tvEndTime.setText(dTime);
                // Walks only the line orders that have a time, so gaps left by blank lines are
                // skipped. A line stays matched for its whole second, so the highlight and scroll
                // repeat on every 50 ms tick within it.
                for (int i : list.keySet()) {
                    if (list.get(i).equals(Math.round(currentTimes))) {
                        mOrder = i;
                        commonAdapter.notifyDataSetChanged();
                        // Scrolls row i - 1 into view 200 px from the top over 200 ms.
                        lvEnglishSynchronousContext.smoothScrollToPositionFromTop(i - 1, 200, 200);
                    }
                }
            } else {
                // When stopped, the bar and labels return to zero and the timer is cancelled,
                // ending the ticks until play runs again.
                seekbar.setProgress(0);
                tvStartTime.setText("00.00");
                tvEndTime.setText("00.00");
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }

        }

    };

    private class MySeekBar implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // While this is set, the timer skips posting progress updates.
            isSeekBarChanging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = false;
            // The seek happens only on release, to the bar position in ms where the user let go.
            mPlayer.seekTo(seekBar.getProgress());
        }
    }

    private class myPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            switch (state) {
                // Returning to idle after a ring that stopped playback reloads the track through
                // play; nothing happens if playback wasn't interrupted.
                case TelephonyManager.CALL_STATE_IDLE:
                    if (isCellPlay) {
                        isCellPlay = false;
                        mPlayer.reset();
                        play(Mp3Url);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    // Only active playback is interrupted; the position is saved in
                    // currentPosition for the prepared listener.
                    if (mPlayer.isPlaying()) {
                        currentPosition = mPlayer.getCurrentPosition();  // 获取当前音乐播放的位置
                        mPlayer.stop(); // 停掉吧
                        isCellPlay = true;
                        timer.purge();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    private static final int REQUEST_CODE_CAMERA = 1;
    private void getRequiresPermission() {
        // Both permissions are requested together, and loadLesson runs only when both are held.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            loadLesson();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(EnglishSynchronousLessonActivity.this, "获取读取sd卡权限（没有此权限无法播放~~）",
                    REQUEST_CODE_CAMERA, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 在Activity中调用Easypermission的onRequestPermissionsResult函数
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Both are checked again, since this callback can report a subset of the requested
        // permissions.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)) {
            loadLesson();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Without the permissions the lesson can't be fetched, so the screen closes.
        Toast.makeText(lessonContext, "权限获取失败~", Toast.LENGTH_SHORT).show();
        finish();
        setActivityOutAnim();
    }

    private void loadLesson() {
        showProgressDialog("正在加载课程  ～(￣▽￣～)  ");
        // Both callbacks go through runOnUiThread, so loadData and the dialog calls run on the
        // main thread whatever thread LessonManager calls back on.
        LessonManager.uploadLesson(lessonRetrofit, yxEngModel, mId, new LessonManager.CallBack() {
            @Override
            public void onSuccess(final LessonManager.LessonInfo lessonInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        loadData(lessonInfo);
                    }
                });
            }

            @Override
            public void onFail(int errorCode, final String errorMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        showToast(errorMessage);
                        // A failed download closes the screen after showing the message.
                        finish();
                    }
                });

            }
        });
    }

    //处理从录音、试听界面返回的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5:
                // The record result (5) stores the recording path and the listen result (6) clears
                // it, in both cases only when data was returned.
                if (data != null) {
                    FileName = data.getStringExtra("fileName");
                }
                break;
            case 6:
                if (data != null) {
                    FileName = null;
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering with LISTEN_NONE stops call callbacks from reaching the released player.
        if (phoneStateListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Removing queued callbacks keeps any posted progressRunnable from running after teardown.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mWorking = false;

        // super.onDestroy is called last, after all playback resources are released.
        super.onDestroy();
    }

}
