/*
 * Shows one book for whole-book reading. It fetches the book named by the "id" intent extra,
 * renders the first chapter's HTML in a WebView, and opens a chapter-list fragment whose selection
 * callback loads another chapter. The read-aloud button downloads the chapter audio after a
 * storage-permission check and prepares it in a single MediaPlayer. A 50 ms Timer then posts
 * progressTask to the main Handler, which moves the SeekBar and the time label. The fields
 * mVideoPath, mOldVideoPath, FileMp3, pause, currentTime and mWorking connect the chapter loaders,
 * the download callbacks and the playback buttons; play() can only start once loadData has set
 * FileMp3.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCMWenXueChapters;
import com.sylelin.cloudlearn.beans.structure.ChineseCMWenXueBookChapterStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseWenXueMZBookStructure;
import com.sylelin.cloudlearn.component.ChineseCMGeneralReadActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMGeneralReadActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseCMGeneralReadDialogFragment;
import com.sylelin.cloudlearn.manager.DownLoadManager;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 语文——通识——整本通读
 * */

public class ChineseCMGeneralReadActivity extends BaseActivity implements View.OnClickListener, ChineseCMGeneralReadDialogFragment.onBackClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.rl_chinesecmgeneral_tab)
    RelativeLayout rlChinesecmgeneralTab;
    @BindView(R.id.rl_seekbar)
    RelativeLayout rlSeekbar;
    @BindView(R.id.rl_plays)
    RelativeLayout rlPlays;
    @BindView(R.id.rel_head)
    RelativeLayout rlHead;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_chinese_cm_cmgeneral_title)
    TextView tvChineseCmCmgeneralTitle;
    @BindView(R.id.tv_chinesecmgeneral_mulu)
    TextView tvChinesecmgeneralMulu;
    @BindView(R.id.tv_chinesecmgeneral_langdu)
    TextView tvChinesecmgeneralLangdu;
    @BindView(R.id.web_chinese_cmgeneral)
    WebView webChineseCmgeneral;
    @BindView(R.id.scl_web)
    ScrollView sclWeb;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.chinese_cmgeneral_play)
    ImageView chineseCmgeneralPlay;
    @BindView(R.id.select_bg)
    View selectBg;
    private ChineseCMGeneralReadDialogFragment chineseCMGeneralReadDialogFragment;
    /**
     * True while the player row and seek bar are visible; the read-aloud button flips it, and
     * updateChapter forces it back to false.
     */
    private boolean isPlaysShow = false;
    private boolean isTabShow = true;
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Comes from the book response; only the value 1 lets the contents button open the chapter
     * list, and any other value shows a toast instead.
     */
    private int mFlagChapter = 0;
    private List<ChineseCMWenXueChapters> chineseCMWenXueChaptersList = new ArrayList<ChineseCMWenXueChapters>();
    private String mVideoPath;
    /**
     * Last audio URL handed to the downloader; it starts empty so the first non-null mVideoPath
     * always differs from it. onFail resets it to empty so the same URL can be downloaded again.
     */
    private String mOldVideoPath = "";
    /**
     * Local path of the downloaded audio; it stays null until loadData has run and is cleared when
     * prepare fails, and play() refuses to start while it is null.
     */
    private String FileMp3;
    /**
     * Holds the pending download so onPermissionsGranted can resume it after the permission
     * dialog.
     */
    private DownLoadManager.DownloadInfo download = new DownLoadManager.DownloadInfo();
    private Handler mHandler = new Handler();
    private Timer timer;
    /**
     * Gates progressTask: while true each run refreshes the UI, and once false the next run
     * cancels the timer.
     */
    private boolean mWorking = true;
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Set only by a user pause or a chapter switch; while it is set, the play button resumes from
     * currentTime instead of reloading the file.
     */
    private boolean pause = false;
    private boolean isSeekBarChanging;//互斥变量，防止定时器与SeekBar拖动时进度冲突
    /**
     * Start offset applied in onPrepared; the completion listener resets it to 0.
     */
    private int currentPosition;//当前音乐播放的进度
    /**
     * Playback position in milliseconds, saved at pause and used to seek on resume.
     */
    private int currentTime;
    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    ChineseCMGeneralReadActivityComponent component40;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmgeneral_read);
        // Injection and view binding both run before initView, because initView uses retrofit
        // immediately and its callback writes to the bound views.
        component40 = DaggerChineseCMGeneralReadActivityComponent.builder().appComponent(getAppComponent()).build();
        component40.inject(this);
        ButterKnife.bind(this);
        initView();

        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen only when no chapter-list fragment is on the back stack;
        // otherwise it pops the fragment and clears the dim set when the list opened. The method
        // never calls super and returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (fragmentManager.getBackStackEntryCount() == 0) {
                finish();
                setActivityOutAnim();
            } else {
                selectBg.setBackgroundColor(getResources().getColor(R.color.transparent));
                fragmentManager.popBackStack();
            }
        }
        return false;
    }

    private void initView() {
        //解析上个页面传递的对象
        Intent mIntent = getIntent();
        String id = mIntent.getStringExtra("id");
        // Fetches the book on an IO thread and handles the result on the main thread. Success goes
        // to updateView, and error code 1 goes to noLogin with the kill value; any other failure
        // changes nothing here.
        retrofit.create(LessonApiService.class)
                .getWenXueMZBook(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseWenXueMZBookStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseWenXueMZBookStructure s) {
                        if (s.getSuccess() == true) {
                            updateView(s);
                        } else if (s.getErrorCode() == 1) {
                            noLogin(s.getKill());
                        }
                    }
                });
    }

    private void updateView(ChineseWenXueMZBookStructure s) {
        tvChineseCmCmgeneralTitle.setText(s.getBook().getName());
        mFlagChapter = s.getFlagChapter();
        // Kept so the contents button can pass the full chapter list to the fragment.
        chineseCMWenXueChaptersList = s.getChapters();
        webChineseCmgeneral.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // Cancelling the handler stops any page that has a certificate error from loading.
                handler.cancel();
            }
        });
        //判断版本是否大于21 设置安全模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = webChineseCmgeneral.getSettings();
            // Lets http resources inside the chapter HTML load on API 21 and later.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //设置显示内容
        webChineseCmgeneral.loadDataWithBaseURL(null, s.getChapters().get(0).getContent(), "text/html", "utf-8", null);
        // The audio URL is only stored here; nothing is downloaded until the read-aloud button
        // calls initVideo.
        mVideoPath=s.getChapters().get(0).getVideo();
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvChinesecmgeneralMulu.setOnClickListener(this);
        tvChinesecmgeneralLangdu.setOnClickListener(this);
        webChineseCmgeneral.setOnClickListener(this);
        chineseCmgeneralPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_chinesecmgeneral_mulu:
                if (mFlagChapter == 1) {
                    //目录的fragment
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    chineseCMGeneralReadDialogFragment = new ChineseCMGeneralReadDialogFragment();
                    Bundle bundle = new Bundle();
                    // The list travels under the key "chapter" as a Serializable, so its runtime
                    // class must be serializable for the cast to succeed.
                    bundle.putSerializable("chapter", (Serializable) chineseCMWenXueChaptersList);
                    chineseCMGeneralReadDialogFragment.setArguments(bundle);
                    // The fragment is added over android.R.id.content and put on the back stack so
                    // onKeyDown can pop it; selectBg stays dimmed until that pop or until a
                    // chapter is picked.
                    transaction.add(android.R.id.content, chineseCMGeneralReadDialogFragment, "ChineseCMGeneralReadDialogFragment");
                    transaction.addToBackStack("ChineseCMGeneralReadDialogFragment");
                    transaction.commit();
                    selectBg.setBackgroundColor(getResources().getColor(R.color.colorSelectBg));
                } else {
                    Toast.makeText(context, "没有目录页~~~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_chinesecmgeneral_langdu:
                // Runs on every tap, including the one that hides the bar, but initVideo only
                // starts a download when the audio URL has changed.
                initVideo();
                if(!isPlaysShow) {
                    rlPlays.setVisibility(View.VISIBLE);
                    rlSeekbar.setVisibility(View.VISIBLE);
                    isPlaysShow = true;
                }else {
                    rlPlays.setVisibility(View.GONE);
                    rlSeekbar.setVisibility(View.GONE);
                    isPlaysShow = false;
                }
                break;
            case R.id.chinese_cmgeneral_play:
                // The button has three states: playing pauses and saves the position, paused
                // resumes and seeks to the saved currentTime, and otherwise play() loads FileMp3
                // from the start.
                if (mPlayer.isPlaying()) {
                    chineseCmgeneralPlay.setImageResource(R.mipmap.chinese_cm_general_play);
                    currentTime = mPlayer.getCurrentPosition(); // 获取当前音乐播放的位置
                    mPlayer.pause(); // 暂停播放
                    pause = true;

                } else if (pause) {
                    // 继续播放
                    chineseCmgeneralPlay.setImageResource(R.mipmap.chinese_cm_general_pause);
                    mPlayer.start();
                    mPlayer.seekTo(currentTime);
                    pause = false;
                } else {
                    play();
                }
                break;
        }
    }

    private void play() {
        if (FileMp3 != null) {
            try {
                mWorking = true;
                // reset returns the player to the idle state, because loadData or an earlier play
                // may already have set a source, and setDataSource throws IllegalStateException
                // outside idle.
                mPlayer.reset();
                mPlayer.setDataSource(FileMp3);
                mPlayer.prepare();
                mPlayer.start();
                chineseCmgeneralPlay.setImageResource(R.mipmap.chinese_cm_general_pause);

                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        mp.seekTo(currentPosition); // 设置初始播放位置
                        //获取播放音乐的总时长并且设置给SeekBar作为它的最大值
                        seekbar.setMax(mPlayer.getDuration());

                    }
                });

                // On completion, the button, the pause flag and the start offset return to their
                // initial values, so the next tap runs play() again.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        chineseCmgeneralPlay.setImageResource(R.mipmap.chinese_cm_general_play);
                        pause = false;
                        currentPosition = 0;
                    }
                });

                // The first play creates a timer that fires every 50 ms with no delay, updates the
                // bar and posts progressTask. Each later play cancels the old timer before
                // scheduling a new one, so only one task ever runs.
                if (timer == null) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // 当进度条被操作时互斥变量为true，停止更新其进度
                            synchronized (ChineseCMGeneralReadActivity.this) {
                                if (!isSeekBarChanging && mPlayer != null) {
                                    seekbar.setProgress(mPlayer.getCurrentPosition());
                                    mHandler.post(progressTask);
                                }
                            }
                        }
                    }, 0, 50);
                } else {
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // 当进度条被操作时互斥变量为true，停止更新其进度
                            if (!isSeekBarChanging) {
                                mHandler.post(progressTask);
                            }
                        }
                    }, 0, 50);
                }
            } catch (Exception e) {
                // Any failure in reset, setDataSource, prepare or start ends here; it restores the
                // play icon and shows the corrupted-file toast.
                e.printStackTrace();
                pause = false;
                chineseCmgeneralPlay.setImageResource(R.mipmap.chinese_cm_general_play);
                Toast.makeText(this, "文件已损坏~无法播放", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "文件已损坏~无法播放", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on the main thread through mHandler, one post per timer tick.
     */
    Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mWorking == true) {
                // SeekBar控件改变进度
                seekbar.setProgress(mPlayer.getCurrentPosition());
                long current = mPlayer.getCurrentPosition();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
                // Formats milliseconds as minutes and seconds in UTC so the device time zone adds
                // no offset; for example, 125000 ms becomes "02:05". The minutes field wraps each
                // hour, so 3725000 ms also shows "02:05".
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String currentTime = simpleDateFormat.format(current);
                long total = mPlayer.getDuration();
                String totalTime = simpleDateFormat.format(total);
                tvTime.setText(currentTime + "/" + totalTime);
                // The comparison works at whole-second precision. Once the current time reaches
                // the total's second, for example "02:05" and "02:05", the label and bar reset and
                // mWorking turns false, and the next tick's else branch cancels the timer.
                if (currentTime.equals(totalTime)) {
                    mWorking = false;
                    tvTime.setText("00:00/00:00");
                    seekbar.setProgress(0);
                }
            } else {
                if (timer != null) {
                    seekbar.setProgress(0);
                    timer.cancel();
                    timer = null;
                }
            }
        }
    };


    /**
     * While the user drags, isSeekBarChanging stops the timer from overwriting the bar. On release
     * the player seeks to the bar's progress, which is in milliseconds because the timer fills it
     * from getCurrentPosition.
     */
    private class MySeekBar implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            isSeekBarChanging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            isSeekBarChanging = false;
            mPlayer.seekTo(bar.getProgress());  // SeekBar改变时，跳转到指定播放位置

        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        }
    }

    private void initVideo() {
        // 音频地址变化时才重新下载
        if (!mOldVideoPath.equals(mVideoPath)) {
            if(mVideoPath!=null) {
                mOldVideoPath = mVideoPath;
                DownLoadManager.DownloadInfo downloadInfo = new DownLoadManager.DownloadInfo();
                downloadInfo.setRemotePath(mVideoPath);
                download = downloadInfo;
                getRequiresPermission(download);
                // The seek listener is attached only when a download starts, so the bar cannot be
                // dragged before any audio exists.
                seekbar.setOnSeekBarChangeListener(new MySeekBar());
            }else  {
                Toast.makeText(context, "没有音频文件信息~~", Toast.LENGTH_SHORT).show();
            }
        }
    }
    private void getRequiresPermission(DownLoadManager.DownloadInfo download) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With the permission already granted, the download starts at once. Otherwise request code
        // 1 is sent, and the answer returns through onRequestPermissionsResult to EasyPermissions,
        // which calls onPermissionsGranted or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            loadDown(download);
        } else {
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）",
                    1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        loadDown(download);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        Toast.makeText(this, "权限获取失败~", Toast.LENGTH_SHORT).show();
        // Refusing storage access closes the screen instead of leaving the audio controls
        // unusable.
        finish();
        setActivityOutAnim();
    }

    private void loadDown(DownLoadManager.DownloadInfo download) {
        // The progress dialog stays up until either callback runs. Both callbacks switch to the UI
        // thread with runOnUiThread before touching views.
        showProgressDialog("正在加载音频，请稍等  ～(￣▽￣～)  ");
        DownLoadManager.uploadMp3(download, new DownLoadManager.CallBack() {
            @Override
            public void onSuccess(final DownLoadManager.DownloadInfo downloadInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        // Skips loading when onDestroy has already released the player and set it
                        // to null.
                        if (mPlayer != null) {
                            loadData(downloadInfo);
                        }
                    }
                });
            }

            @Override
            public void onFail(int code, final String mes) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        // Clearing the last URL lets the next read-aloud tap retry the same
                        // download.
                        mOldVideoPath = "";
                        showToast(mes);
                    }
                });
            }
        });
    }

    private void loadData(DownLoadManager.DownloadInfo download) {
        //设置播放资源
        FileMp3 = download.getLocalPath();
        try {
            mPlayer.reset();
            mPlayer.setDataSource(FileMp3);
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // Nulling the path makes play() show the toast instead of retrying a file that failed
            // to prepare.
            FileMp3 = null;
            Toast.makeText(this, "文件已损坏~无法播放", Toast.LENGTH_SHORT).show();
            return;
        }
        long total = mPlayer.getDuration();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String totalTime = simpleDateFormat.format(total);
        tvTime.setText("00:00" + "/" + totalTime);
    }

    @Override
    public void onBackClickListener(String title, String id) {
        // Called by the chapter-list fragment. A null title leaves everything as it is; a non-null
        // title clears the dim, and a non-null id also loads that chapter.
        if (title != null) {
            selectBg.setBackgroundColor(getResources().getColor(R.color.transparent));
            if (id != null) {
                loadChapterDeta(id);
            }
        }
    }

    private void loadChapterDeta(String id) {
        // Follows the same IO-then-main-thread pattern as initView; only a successful response
        // updates the page.
        retrofit.create(LessonApiService.class)
                .getWenXueMZchapter(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCMWenXueBookChapterStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseCMWenXueBookChapterStructure s) {
                        if (s.getSuccess() == true) {
                            updateChapter(s);
                        } else if (s.getErrorCode() == 1) {
                            noLogin(s.getKill());
                        }
                    }
                });
    }

    private void updateChapter(ChineseCMWenXueBookChapterStructure s) {
        //滚动到顶部
        sclWeb.post(new Runnable() {
            @Override
            public void run() {
                sclWeb.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        webChineseCmgeneral.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                handler.cancel();
            }
        });
        //判断版本是否大于21 设置安全模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = webChineseCmgeneral.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //设置显示内容
        webChineseCmgeneral.loadDataWithBaseURL(null, s.getChapter().getContent(), "text/html", "utf-8", null);
        // The new URL differs from mOldVideoPath, so the next read-aloud tap downloads this
        // chapter's audio.
        mVideoPath=s.getChapter().getVideo();
        // Hides the player row when a chapter changes and pauses audio that is still running,
        // saving its position the same way the play button does.
        if(isPlaysShow){
            rlPlays.setVisibility(View.GONE);
            rlSeekbar.setVisibility(View.GONE);
            isPlaysShow=false;
            if(mPlayer.isPlaying()) {

                chineseCmgeneralPlay.setImageResource(R.mipmap.chinese_cm_general_play);
                currentTime = mPlayer.getCurrentPosition(); // 获取当前音乐播放的位置
                mPlayer.pause(); // 暂停播放
                pause = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player is reset, released and dropped first, then the timer is cancelled. Clearing mWorking
        // sends runnables already posted to the stop branch, so they never touch the dropped
        // player.
        synchronized (this) {
            if (mPlayer != null) {
                mPlayer.reset();
                mPlayer.release();
                mPlayer = null;
            }
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mWorking = false;
        super.onDestroy();
    }

}
