/*
 * Plays the audio of one situational-dialogue lesson with subtitles that highlight and scroll in
 * step with playback, and moves between lessons in a list passed in by the launching intent.
 * onCreate binds views and injects dependencies, then initView fetches the lesson detail over
 * Retrofit. On success, initDown builds a download record and getRequiresPermission checks the
 * storage and phone-state permissions. loadDown then hands the record to DownLoadManager, and on
 * success loadData reads the record's local path and fills the subtitle list. play starts
 * MediaPlayer on that file, and a 50 ms timer posts progressUpdater to the main thread, which
 * moves the seek bar, time labels and highlighted line while mWorking is true. Previous and next
 * release the player and rerun initView, and a phone-state listener stops playback on ringing and
 * restarts it when the call ends.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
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
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishSpokenDitDiaPlayList;
import com.sylelin.cloudlearn.beans.EnglishSpokenSitDiaDetailBean;
import com.sylelin.cloudlearn.beans.EnglishSpokenStiDiaMainListBean;
import com.sylelin.cloudlearn.beans.structure.EnglishSpokenSitDiaDetailStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishSpokenSitDiaComponent;
import com.sylelin.cloudlearn.component.EnglishSpokenSitDiaComponent;
import com.sylelin.cloudlearn.fragment.lesson.LessonStudySubTitleDialogFragment;
import com.sylelin.cloudlearn.manager.DownLoadManager;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own click listener for the five controls, as the subtitle dialog's callback and as
 * the permission callback target, so every UI event for this screen is handled in this class.
 */
public class EnglishSpokenSitDiaActivity extends BaseActivity implements View.OnClickListener, LessonStudySubTitleDialogFragment.lessonStudySubTitleListener, EasyPermissions.PermissionCallbacks {
    // 课程名称
    @BindView(R.id.tv_spoken_name)
    TextView tvSpokenName;
    // 返回按钮
    @BindView(R.id.back)
    ImageView back;
    // 课程播放：上一节
    @BindView(R.id.iv_spoken_last)
    ImageView ivSpokenLast;
    // 课程播放：播放、暂停
    @BindView(R.id.iv_spoken_play)
    ImageView ivSpokenPlay;
    // 课程播放：下一节
    @BindView(R.id.iv_spoken_next)
    ImageView ivSpokenNext;
    // 课程播放：更多
    @BindView(R.id.iv_spoken_more)
    ImageView ivSpokenMore;
    //课程文本列表
    @BindView(R.id.lv_english_spoken_context)
    ListView lvEnglishSpokenContext;
    /**
     * Elapsed playback time as mm:ss, written by progressUpdater on each tick.
     */
    @BindView(R.id.tv_spoken_start_time)
    TextView tvSpokenStartTime;
    /**
     * Total track length as mm:ss, also written by progressUpdater.
     */
    @BindView(R.id.tv_spoken_end_time)
    TextView tvSpokenEndTime;
    /**
     * Progress is in milliseconds of playback, taken from getCurrentPosition; releasing the thumb
     * seeks the player to the chosen value.
     */
    @BindView(R.id.seekbar_spoken)
    SeekBar seekbarSpoken;
    /**
     * Hidden in onCreate on devices below KitKat.
     */
    @BindView(R.id.title_view)
    View titleView;
    //适配器
    private CommonAdapter<EnglishSpokenDitDiaPlayList> commonAdapter;
    // 储存课程的字幕列表
    List<EnglishSpokenDitDiaPlayList> lrcList = new ArrayList<>();
    //课程列表
    private List<EnglishSpokenStiDiaMainListBean> mList;
    // 播放器MediaPlayer
    private MediaPlayer mPlayer;
    // 录音文件名
    private String FileName;
    //音频播放路径
    private String Mp3Url;
    //是否滑动seekbar
    private boolean isSeekBarChanging;
    //课程播放位置
    private int mPosition;
    //本地mp3路径
    private String mFileMp3;
    //课程id
    private String mId;
    //定时器
    private Timer timer;
    //当前播放时间
    private int currentPosition;
    //handler更新列表和seekbar
    private Handler mHandler = new Handler();
    //记录是否正在播放
    private boolean mWorking = true;
    //字幕样式
    private String mType = "all";
    /**
     * Maps a subtitle line's order number to its start time in whole seconds, stored as a Long
     * from Math.round; progressUpdater looks up the keys 1..size(), so only lines whose orders run
     * from 1 without gaps can be matched.
     */
    private Map<Integer, Object> list = new HashMap<>();
    //当前播放的歌词时间秒数
    private double currentTimes;
    /**
     * Lesson detail from the last successful fetch; loadDown's success path reads it to fill the
     * subtitle list.
     */
    private EnglishSpokenSitDiaDetailBean englishSpokenSitDiaDetailBeen;
    /**
     * Current download record; initDown replaces it, and onPermissionsGranted and the download
     * success path read it from this field rather than from an argument.
     */
    private DownLoadManager.DownloadInfo download = new DownLoadManager.DownloadInfo();
    private String mName;
    /**
     * Order number of the subtitle line being spoken; bindView paints the row with this order in
     * the accent colour and all other rows in black.
     */
    private int mOrder;
    /**
     * True only after the play button paused the player; it decides whether the next tap resumes
     * in place or reloads the file through play.
     */
    private boolean pause = false;
    /**
     * Filled by the component's injector, which also sets BaseActivity's field of the same name.
     */
    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    EnglishSpokenSitDiaComponent component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before any view is touched, and injection must finish before
        // initView uses retrofit and context.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_spoken_sit_dia);

        ButterKnife.bind(this);
        component = DaggerEnglishSpokenSitDiaComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        //获取跳转时传递过来的值
        Intent intent = getIntent();
        // -400 is the fallback when no position extra is sent; initView indexes mList with
        // mPosition, so the caller has to supply both the position and the list.
        mPosition = intent.getIntExtra("position", -400);
        mList = (List<EnglishSpokenStiDiaMainListBean>) intent.getSerializableExtra("list");
        setListener();
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // A back press is offered to JCVideoPlayer first; only if it does not consume it does
            // the activity finish with its exit animation.
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * 初始化课程 列表 以及数据
     */
    private void initView() {
        // Runs on first start and again after previous or next change mPosition; a fresh
        // MediaPlayer is created each time because those handlers release and null the old one.
        mId = mList.get(mPosition).getId();
        mPlayer = new MediaPlayer();
        seekbarSpoken.setOnSeekBarChangeListener(new MySeekBar());
        // 监听来电状态
        TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The call-state listener is registered once per activity; later runs from previous or
        // next skip this because the field is already set.
        if (phoneStateListener == null) {
            phoneStateListener = new myPhoneStateListener();
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        // 获取课程详情，然后下载音频
        retrofit.create(LessonApiService.class)
                .getEnglishSpokenSitDiaDetail(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishSpokenSitDiaDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(EnglishSpokenSitDiaDetailStructure structure) {
                        // Only a successful response starts the download; error code 1 goes to
                        // noLogin with the kill value, and other failures are ignored.
                        if (structure.getSuccess()) {
                            initDown(structure.getRows().getMpFile());
                            englishSpokenSitDiaDetailBeen = structure.getRows();
                        } else {
                            if (structure.getErrorCode() == 1)
                                noLogin(structure.getKill());
                        }
                    }
                });
    }

    // 创建下载信息并检查权限
    private void initDown(String mpFile) {
        // The record is stored in the field so onPermissionsGranted can find it if permission has
        // to be requested first.
        DownLoadManager.DownloadInfo download = new DownLoadManager.DownloadInfo();
        download.setRemotePath(mpFile);
        this.download = download;
        getRequiresPermission(download);
    }

    /**
     * Replaces the subtitles, rebuilds the order-to-second map and sets a new adapter on the list;
     * it runs on the UI thread once the audio has been handled by DownLoadManager.
     */
    private void loadData(EnglishSpokenSitDiaDetailBean bean, DownLoadManager.DownloadInfo download) {
        tvSpokenName.setText(mList.get(mPosition).getName());
        lrcList = bean.getLrc();
        Mp3Url = bean.getMpFile();
        mFileMp3 = download.getLocalPath();
        // Cleared first so timings from the previous lesson do not linger after moving between
        // lessons.
        this.list.clear();
        for (EnglishSpokenDitDiaPlayList list : lrcList) {
            // Lines with a null or empty time are left out of the map, so they are never
            // highlighted.
            if (list.getLcrTime() != null && !list.getLcrTime().equals("")) {
                double val = Double.parseDouble(list.getLcrTime());
                // Example: an lcrTime of "7.5" is stored as the Long 8 under that line's order.
                this.list.put(list.getOrder(), Math.round(val));
            }
        }
        commonAdapter = new CommonAdapter<EnglishSpokenDitDiaPlayList>(context, lrcList, R.layout.list_item_synchronousplaylist) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, EnglishSpokenDitDiaPlayList item) {
                holder.setText(R.id.tv_lcrText, item.getLcrText());
                holder.setText(R.id.tv_chinese, item.getChinese());
                if (item.getOrder() == mOrder) {
                    holder.setTextColor(R.id.tv_lcrText, getResources().getColor(R.color.colorAccent));
                    holder.setTextColor(R.id.tv_chinese, getResources().getColor(R.color.colorAccent));
                } else {
                    holder.setTextColor(R.id.tv_lcrText, getResources().getColor(R.color.text_colorbalck));
                    holder.setTextColor(R.id.tv_chinese, getResources().getColor(R.color.text_colorbalck));
                }
                // mType picks which text views show: "english" hides the Chinese line, "chinese"
                // hides the English line, and anything else, such as "all", shows both.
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
        lvEnglishSpokenContext.setAdapter(commonAdapter);
    }

    private void setListener() {
        back.setOnClickListener(this);
        ivSpokenPlay.setOnClickListener(this);
        ivSpokenLast.setOnClickListener(this);
        ivSpokenNext.setOnClickListener(this);
        ivSpokenMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_spoken_play:
                // Pausing saves the position in currentTime so a later resume can seek back to it.
                if (mPlayer.isPlaying()) {
                    ivSpokenPlay.setImageResource(R.mipmap.english_synchronous_play);
                    currentTime = mPlayer.getCurrentPosition();
                    mPlayer.pause();
                    pause = true;
                } else {
                    // pause separates a paused track, which is resumed in place, from a stopped or
                    // finished one, which is reloaded from the file through play.
                    if (pause) {
                        ivSpokenPlay.setImageResource(R.mipmap.english_synchronous_pause);
                        mPlayer.start();
                        mPlayer.seekTo(currentTime);
                        pause = false;
                    } else {
                        play(mFileMp3);
                    }
                }
                break;
            case R.id.iv_spoken_last:
                // At the first lesson only a toast is shown and playback is left alone.
                if (mPosition == 0) {
                    Toast.makeText(context, "已经是第一节课啦~~", Toast.LENGTH_SHORT).show();
                } else {
                    ivSpokenPlay.setImageResource(R.mipmap.english_synchronous_play);
                    // With mWorking false, the next progressUpdater run clears the seek bar and
                    // labels and cancels the timer; the player is released and nulled before
                    // initView builds a new one.
                    mWorking = false;
                    mPlayer.stop();
                    mPlayer.reset();
                    mPlayer.release();
                    mPlayer = null;
                    mPosition -= 1;
                    initView();
                }
                break;
            case R.id.iv_spoken_next:
                // At the last index of mList only a toast is shown.
                if (mPosition == mList.size() - 1) {
                    Toast.makeText(context, "已经是最后一节课啦~~", Toast.LENGTH_SHORT).show();
                } else {
                    ivSpokenPlay.setImageResource(R.mipmap.english_synchronous_play);
                    mWorking = false;
                    mPlayer.stop();
                    mPlayer.reset();
                    mPlayer.release();
                    mPlayer = null;
                    mPosition += 1;
                    initView();
                }
                break;
            case R.id.iv_spoken_more:
                // The dialog receives the current subtitle mode and reports the user's choice back
                // through lessonstudysubtitlelistener.
                LessonStudySubTitleDialogFragment lessonStudySubTitleDialogFragment = new LessonStudySubTitleDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("mType", mType);
                lessonStudySubTitleDialogFragment.setArguments(bundle);
                lessonStudySubTitleDialogFragment.show(getSupportFragmentManager(), null);
                break;

        }
    }

    private void getRequiresPermission(DownLoadManager.DownloadInfo download) {
        // Both permissions must be held; if either is missing, EasyPermissions asks with request
        // code 1 and answers through onPermissionsGranted or onPermissionsDenied.
        String[] perm = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(this, perm)) {
            loadDown(download);
        } else {
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）", 1, perm);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which turns it into the granted or denied
        // callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The callback carries no record, so the one saved by initDown is used.
        loadDown(download);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial ends the screen with a toast and the exit animation.
        Toast.makeText(context, "权限获取失败~", Toast.LENGTH_SHORT).show();
        finish();
        setActivityOutAnim();
    }

    private void loadDown(DownLoadManager.DownloadInfo download) {
        // The progress dialog stays up until either DownLoadManager callback hides it.
        showProgressDialog("正在加载情景对话  ～(￣▽￣～)  ");
        DownLoadManager.uploadMp3(download, new DownLoadManager.CallBack() {
            @Override
            public void onSuccess(final DownLoadManager.DownloadInfo info) {
                // runOnUiThread keeps the dialog and list work on the main thread whichever thread
                // DownLoadManager calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        // Uses the stored record, whose local path loadData plays from, rather
                        // than the info argument.
                        loadData(englishSpokenSitDiaDetailBeen, EnglishSpokenSitDiaActivity.this.download);
                    }
                });
            }

            @Override
            public void onFail(int state, final String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        showToast(errorMsg);
                        // A failed download shows the error message and closes the screen.
                        finish();
                    }
                });
            }
        });
    }


    @Override
    public void lessonstudysubtitlelistener(String Type) {
        // Two choices open practice screens and the other three set the subtitle mode and redraw
        // the list; null or unknown values do nothing.
        if (Type != null && Type.equals("shiting")) {
            if (mPlayer != null) {
                // reset drops the player's source, so pause is cleared and the next tap goes
                // through play to reload the file.
                mPlayer.reset();
                pause = false;
                ivSpokenPlay.setImageResource(R.mipmap.english_synchronous_play);
            }
            mWorking = false;
            // Request code 6; its result clears FileName in onActivityResult.
            Intent intent = new Intent(this, EnglishSpokenSitDiaListenActivity.class);
            intent.putExtra("mCourseId", mId);
            // Passes the recording name returned earlier by the recording screen, or null if there
            // is none.
            intent.putExtra("fileName", FileName);
            intent.putExtra("mCourseName", tvSpokenName.getText().toString());
            startActivityForResult(intent, 6);
            setActivityInAnim();
        } else if (Type != null && Type.equals("luyin")) {
            if (mPlayer != null) {
                mPlayer.reset();
                pause = false;
                ivSpokenPlay.setImageResource(R.mipmap.english_synchronous_play);
            }
            mWorking = false;
            Intent intent = new Intent(this, EnglishSpokenSitDiaRecordActivity.class);
            // Request code 5; the recording screen returns a fileName that onActivityResult
            // stores.
            intent.putExtra("list", (Serializable) lrcList);
            startActivityForResult(intent, 5);
            setActivityInAnim();
        } else if (Type != null && Type.equals("english")) {
            mType = "english";
            // notifyDataSetChanged reruns bindView so every visible row picks up the new mode.
            commonAdapter.notifyDataSetChanged();
        } else if (Type != null && Type.equals("chinese")) {
            mType = "chinese";
            commonAdapter.notifyDataSetChanged();
        } else if (Type != null && Type.equals("all")) {
            mType = "all";
            commonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 播放Mp3
     *
     * @param url 音频播放路径
     */
    private void play(String url) {
        // Loads the file at url from the start, plays it and makes sure the progress timer runs;
        // any exception is only printed.
        try {
            //记录开始播放
            mWorking = true;
            // reset puts the player back in the idle state, so setDataSource is allowed even if a
            // source was set before.
            mPlayer.reset();
            Uri uri = Uri.parse(url);
            mPlayer.setDataSource(context, uri);
            // prepare is synchronous, so start on the next line runs on a prepared player.
            mPlayer.prepare();
            mPlayer.start();
            ivSpokenPlay.setImageResource(R.mipmap.english_synchronous_pause);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    mp.seekTo(currentPosition);
                    seekbarSpoken.setMax(mPlayer.getDuration());
                }
            });
            // At the end of the track the playback state is cleared, so the next tap replays from
            // the start and progressUpdater stops the timer.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mWorking = false;
                    ivSpokenPlay.setImageResource(R.mipmap.english_synchronous_play);
                    pause = false;
                    currentPosition = 0;
                }
            });
            // Only one timer runs at a time; progressUpdater nulls it when playback stops, so the
            // next play creates a new one.
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Handler handler = mHandler;
                        // No updates are posted while the user drags the seek bar, so the thumb is
                        // not pulled back under the finger; a null handler means onDestroy has
                        // already run.
                        if (!isSeekBarChanging && handler != null) {
                            handler.post(progressUpdater);
                        }
                    }
                }, 0, 50);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread about every 50 ms, posted through mHandler by the timer task.
     */
    Runnable progressUpdater = new Runnable() {
        public void run() {
            if (mWorking) {
                seekbarSpoken.setProgress(mPlayer.getCurrentPosition());

                long starttimeMills = mPlayer.getCurrentPosition();
                SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                // The UTC zone keeps the formatter from adding the device's offset, so 65000 ms
                // prints as 01:05.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                String startTime = format.format(starttimeMills);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ss");
                // The long division truncates before widening to double, so 12750 ms gives 12.0.
                currentTimes = starttimeMills / 1000;


                long endTimeMills = mPlayer.getDuration();
                String endString = format.format(endTimeMills);
                tvSpokenStartTime.setText(startTime);
                tvSpokenEndTime.setText(endString);

                // Each order from 1 to size() is checked against the current second; a match
                // becomes mOrder, the list redraws, and row order−1 scrolls to 200 px from the top
                // over 200 ms.
                for (int i = 1; i <= list.size(); i++) {
                    if (Long.valueOf(Math.round(currentTimes)).equals(list.get(i))) {
                        mOrder = i;
                        commonAdapter.notifyDataSetChanged();
                        lvEnglishSpokenContext.smoothScrollToPositionFromTop(i - 1, 200, 200);
                    }
                }
            } else {
                // When playback is not active the display resets and the timer is cancelled; play
                // starts a new one.
                seekbarSpoken.setProgress(0);
                tvSpokenStartTime.setText("00.00");
                tvSpokenEndTime.setText("00.00");
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5: {
                if (data != null) {
                    // Keeps the name of the recording made on the recording screen, so it can be
                    // passed to the listening screen later.
                    FileName = data.getStringExtra("fileName");
                }
                break;
            }
            case 6: {
                if (data != null) {
                    // Returning from the listening screen with data drops the stored recording
                    // name.
                    FileName = null;
                }
                break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player, stops the timer, clears pending posts and unregisters the call
        // listener; nulling mHandler also stops the timer task from posting if it fires once more.
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (phoneStateListener != null) {
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
        mWorking = false;
        super.onDestroy();
    }

    /**
     * While the thumb is held, isSeekBarChanging stops the timer from posting; on release the
     * player seeks to the chosen millisecond.
     */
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
            mPlayer.seekTo(seekBar.getProgress());
        }
    }

    /**
     * Set when an incoming call stopped playback, so the idle state knows to restart it.
     */
    private boolean isCellPlay;
    private myPhoneStateListener phoneStateListener;
    /**
     * Position in ms saved by a manual pause and sought to on resume.
     */
    private int currentTime;

    /**
     * Ringing stops a playing track and saves its position in currentPosition; returning to idle
     * restarts the file through play.
     */
    private class myPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    //当电话打进来时，判断播放器状态
                    if (mPlayer != null && mPlayer.isPlaying()) {
                        //如果正在播放，记录标志，和当前歌曲的位置
                        currentPosition = mPlayer.getCurrentPosition();
                        //停止播放
                        mPlayer.stop();
                        isCellPlay = true;
                        timer.purge();
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    //当挂断电话时，判断当初是否在播放，如果是，继续播放
                    if (isCellPlay && mPlayer != null) {
                        isCellPlay = false;
                        // A stopped player has to be reset and prepared again, which play does
                        // before starting.
                        mPlayer.reset();
                        play(mFileMp3);
                    }
                    break;
            }
        }
    }
}
