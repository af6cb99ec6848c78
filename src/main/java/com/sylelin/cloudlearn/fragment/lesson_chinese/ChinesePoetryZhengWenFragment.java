/*
 * Shows a poem's title and HTML body, taken from the arguments, in a WebView. It plays a
 * recitation audio file and opens the recording screen. Setup is lazy: lazyInit runs from
 * setUserVisibleHint or onResume once the fragment is visible and the activity is created, and
 * isFirst keeps initView and the listeners to once per view. On the first tap on play, the
 * fragment checks storage permission, downloads the file through DownLoadManager, stores its local
 * path in FileMp3 and plays it; later taps toggle pause and resume. Hiding the page pauses
 * playback, and onDestroyView releases the player and resets the flags, so a rebuilt view is set
 * up again.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryRecordActivity;
import com.sylelin.cloudlearn.common.view.LoadingDialog;
import com.sylelin.cloudlearn.manager.DownLoadManager;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ChinesePoetryZhengWenFragment extends Fragment implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks{
    @BindView(R.id.web_chinese_poetry_zhengweng)
    WebView webChinesePoetryZhengweng;
    @BindView(R.id.tv_chinese_poetry_timu)
    TextView tvChinesePortryTimu;
    Unbinder unbinder;
    @BindView(R.id.iv_chinese_poetry_play)
    ImageView ivChinesePoetryPlay;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    /**
     * Taken from the "langdu" argument. It must contain "http" for a download to start.
     */
    private String mVideoPath;//音频地址
    private String content;
    /**
     * The position saved at a user pause and restored after the next start.
     */
    private int currentTime;
    /**
     * The request waiting on the permission dialog. onPermissionsGranted reads it, so initVideo
     * must set it first.
     */
    private DownLoadManager.DownloadInfo download = new DownLoadManager.DownloadInfo();
    //加载音频对话框
    private Dialog dialog;
    //音频播放
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Empty until a download succeeds. It is not reset in onDestroyView, so a rebuilt view reuses
     * the file already downloaded.
     */
    private String FileMp3 = "";//音频下载后本地的地址
    /**
     * Set only when the user pauses through the play button. It is cleared on resume and in play's
     * first completion listener.
     */
    private boolean pause = false;//播放暂停标志

    /**
     * Becomes true in onActivityCreated and false in onDestroyView.
     */
    private boolean isViewCreate=false;//view是否创建
    /**
     * Last value passed to setUserVisibleHint, which can arrive before the view exists.
     */
    private boolean isViewVisible=false;//Fragment是否可见
    /**
     * True until lazyInit has run initView for the current view.
     */
    private boolean isFirst=true;//是否第一次
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_chinese_poetry_zheng_wen,container,false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setUserVisibleHint may run before this, so lazyInit waits until this flag is set.
        isViewCreate=true;//Fragment创建
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isViewVisible=isVisibleToUser;
        // Both flags are needed: visible but not yet created waits for onResume, and created but
        // hidden does nothing.
        if(isViewVisible&&isViewCreate){
            lazyInit();
        }
        // Pausing here leaves pause false. The next tap on play therefore goes to play(), which
        // resets the player and starts from the beginning instead of resuming.
        if(!isVisibleToUser){
            if(mPlayer!=null&&mPlayer.isPlaying()){
                mPlayer.pause();
                ivChinesePoetryPlay.setImageResource(R.mipmap.chinese_cm_chinese_everyday_read);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where the visible hint arrived before the activity was created.
        if(isViewVisible){
            lazyInit();
        }
    }

    protected void lazyInit() {
        // lazyInit runs on every visible resume. isFirst limits view and listener setup to once per view.
        if(isFirst){
            initView();
            setLintener();
            isFirst=false;
        }

    }
    private void initView() {
        Bundle bundle = getArguments();
        // Reads the keys "timu", "content" and "langdu"; the fragment needs an arguments Bundle.
        String timu=bundle.getString("timu");
        content=bundle.getString("content");
        mVideoPath=bundle.getString("langdu");
        // A null title leaves whatever the layout shows.
        if (timu!=null){
            tvChinesePortryTimu.setText(timu);
        }
        webChinesePoetryZhengweng.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A page resource with a certificate error is not loaded.
                handler.cancel();
            }
        });
        //https不被加载的解决
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from Lollipop; with this mode, http resources load
            // inside the page.
            webChinesePoetryZhengweng.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // A null base URL; the poem text is loaded as UTF-8 HTML.
        webChinesePoetryZhengweng.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
    private void setLintener() {
        ivChinesePoetryPlay.setOnClickListener(this);
        rlRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_chinese_poetry_play:
                // Starts a download, or plays, pauses or resumes, depending on FileMp3, the player
                // state and pause.
                initVideo();
                break;
            case R.id.rl_record:
                //点击朗读时，原生播放器先停止播放
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.pause();
                    ivChinesePoetryPlay.setImageResource(R.mipmap.chinese_cm_chinese_everyday_read);
                }

                // The recording screen receives the same HTML content that is shown here.
                Intent intent=new Intent(getActivity(), ChinesePoetryRecordActivity.class);
                intent.putExtra("content",content);
                startActivity(intent);
                break;

        }
    }

    private void initVideo() {
        // No local file yet, so the audio must be downloaded first.
        if (FileMp3 == null || FileMp3.equals("")) {
            // Without an "http" address, only a toast is shown and nothing is downloaded.
            if (mVideoPath != null && mVideoPath.contains("http")) {
                DownLoadManager.DownloadInfo downloadInfo = new DownLoadManager.DownloadInfo();
                downloadInfo.setRemotePath(mVideoPath);
                // Saved so that onPermissionsGranted downloads this same request after the dialog.
                download = downloadInfo;
                //先做权限判定
                getRequiresPermission(downloadInfo);
            } else {
                Toast.makeText(getActivity(), "没有音频文件信息~~", Toast.LENGTH_SHORT).show();
            }
        } else { //已有本地文件地址
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) { //暂停
                    // The position is saved before pausing so the resume branch can seek back to
                    // it.
                    currentTime = mPlayer.getCurrentPosition();
                    mPlayer.pause();
                    pause = true;
                    ivChinesePoetryPlay.setImageResource(R.mipmap.chinese_cm_chinese_everyday_read);
                } else {
                    if (pause) {
                        // Resumes after a user pause: start, then seek to the saved position.
                        mPlayer.start();
                        mPlayer.seekTo(currentTime);
                        pause = false;
                        Glide.with(this).load(R.mipmap.chinese_cm_chinese_everyday_read_gif).asGif().into(ivChinesePoetryPlay);
                    } else {
                        // Not playing and not user-paused, such as after completion or a pause on
                        // hide: restart from the beginning.
                        play();
                    }
                }
            } else {
                // The player was released in onDestroyView; play() creates a new one.
                play();
            }
        }
    }

    private void getRequiresPermission(DownLoadManager.DownloadInfo downloadInfo) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With permission, the download starts at once. Otherwise request code 1 is asked for, and
        // the answer arrives in onPermissionsGranted or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            loadDown(downloadInfo);
        } else {
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）", 1, perms);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // After the super call, EasyPermissions routes the system result to this fragment's
        // granted or denied callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Uses the request stored in initVideo, since the callback carries no download info.
        loadDown(download);
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(getActivity(), "权限获取失败~", Toast.LENGTH_SHORT).show();
    }
    private void loadDown(DownLoadManager.DownloadInfo downloadInfo) {
        // The dialog stays open until the success or failure callback hides it, or back cancels it.
        showProgressDialog("正在加载音频，请稍等  ～(￣▽￣～)  ");
        // Kept here, as getActivity() is null once the user has left the page.
        final Activity activity = getActivity();
        // The callbacks post to the UI thread through the captured activity before touching views
        // or the dialog.
        DownLoadManager.uploadMp3(downloadInfo, new DownLoadManager.CallBack() {
            @Override
            public void onSuccess(final DownLoadManager.DownloadInfo info) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A page left meanwhile, its view gone, drops the answer.
                        if (getView() == null) {
                            return;
                        }
                        // The dialog is only hidden once the view is still present.
                        hideProgressDialog();
                        // Stores the local path and starts playback immediately.
                        loadData(info);
                    }
                });
            }

            @Override
            public void onFail(int code, String message) {
                final String msg = message;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The same check as on success: a failure after leaving the page is
                        // dropped.
                        if (getView() == null) {
                            return;
                        }
                        hideProgressDialog();
                        // The message comes unchanged from DownLoadManager.
                        showToast(msg);
                    }
                });
            }
        });

    }

    private void loadData(DownLoadManager.DownloadInfo info) {
        // From now on, taps on play skip the download and toggle playback instead.
        FileMp3 = info.getLocalPath();//设置音频播放本地地址
        play();
    }

    private void play() {
        // A download that gave no local path ends in this toast instead of playback.
        if (FileMp3 != null) {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
            }
            try {
                // reset allows the same player to take a new source; prepare loads the file
                // synchronously before start.
                mPlayer.reset();
                mPlayer.setDataSource(FileMp3);
                mPlayer.prepare();
                mPlayer.start();
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        pause = false;
                    }
                });
                Glide.with(this).load(R.mipmap.chinese_cm_chinese_everyday_read_gif).asGif().into(ivChinesePoetryPlay);
                // When playback completes, the icon switches back from the animated GIF to the
                // static image.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        ivChinesePoetryPlay.setImageResource(R.mipmap.chinese_cm_chinese_everyday_read);
                    }
                });
            } catch (Exception e) {
                // Errors from setDataSource or prepare are only logged; the icon stays unchanged
                // and no message is shown.
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), "文件已损坏~无法播放", Toast.LENGTH_SHORT).show();
        }
    }

    public void showProgressDialog(String str) {
        // Each call creates a new dialog and keeps only the latest, which is the one
        // hideProgressDialog dismisses.
        dialog = LoadingDialog.createLoadingDialog(getActivity(), str);
        dialog.show();
    }

    public void hideProgressDialog() {
        // Failures can arrive before any dialog was created, so a null dialog is skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPlayer != null) {
            // The player is released here. play() creates a new one if the view is rebuilt.
            mPlayer.release();
            mPlayer = null;
        }
        // Resetting both flags lets a rebuilt view run initView and the listener setup again on
        // its next lazyInit.
        isViewCreate=false;
        isFirst=true;
        unbinder.unbind();
    }
}
