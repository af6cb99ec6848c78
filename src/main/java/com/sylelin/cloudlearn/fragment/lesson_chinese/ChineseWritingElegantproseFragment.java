/*
 * Shows a prose piece as HTML and plays its audio, as a page whose visibility hint drives a lazy
 * start. The first time the page is both visible and has its view, lazyInit loads the HTML from
 * the arguments and wires the play button. The first tap downloads the audio once the storage
 * permission is granted, then plays it; later taps pause it and resume from the saved position.
 * The MediaPlayer, the bindings and the one-time start all follow the view: onDestroyView releases
 * them and resets the flags, so a new view starts again.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.LoadingDialog;
import com.sylelin.cloudlearn.manager.DownLoadManager;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ChineseWritingElegantproseFragment extends Fragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_chinese_elegantprose_play)
    ImageView ivChineseElegantprosePlay;
    @BindView(R.id.tv_chinese_elegantprose_play)
    TextView tvChineseElegantprosePlay;
    @BindView(R.id.rl_chinese_elegantprose_play)
    RelativeLayout rlChineseElegantprosePlay;
    @BindView(R.id.web_chinese_elegantprose_content)
    WebView webChineseElegantproseContent;
    Unbinder unbinder;

    /**
     * Holds the pending download so onPermissionsGranted, which runs after an asynchronous
     * permission request, can start it.
     */
    private DownLoadManager.DownloadInfo download = new DownLoadManager.DownloadInfo();
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Local path of the downloaded audio. It stays empty until a download succeeds, and while it
     * is empty a tap downloads instead of playing.
     */
    private String FileMp3 = "";
    /**
     * Playback position in milliseconds, saved when the user pauses.
     */
    private int currentTime;
    /**
     * True only between a user pause and the tap that resumes; completion and a new view set it
     * back to false.
     */
    private boolean pause = false;
    /**
     * Remote path of the audio from the "voice" argument; null means there is no audio to fetch.
     */
    private String mVideoPath;
    private String content;
    private Dialog dialog;

    /**
     * isViewCreate is set in onActivityCreated and isViewVisible tracks the hint. isFirst makes
     * initView and setListener run once per view.
     */
    private boolean isViewCreate = false;//View是否创建
    private boolean isViewVisible = false;//Activity中View是否可见
    private boolean isFirst = true;

    public ChineseWritingElegantproseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_writing_elegantprose, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The player goes with the view: onDestroyView releases it.
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreate = true;
    }

    /**
     * May be called before the view exists. isViewVisible records the hint so that onResume can
     * start the page if the view was not ready here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isViewVisible = isVisibleToUser;
        if (isVisibleToUser && isViewCreate) {
            lazyInit();
        }
        // Leaving the page pauses playback but leaves pause false, so the next tap goes through
        // play() and starts the track again from the beginning.
        if (!isVisibleToUser && mPlayer != null) {
            if (mPlayer.isPlaying()){
                mPlayer.pause();
                ivChineseElegantprosePlay.setImageResource(R.mipmap.chinese_poetry_record_play);
                tvChineseElegantprosePlay.setText("播放");
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a page that was already visible before its view existed, since the hint then
        // arrived while isViewCreate was false.
        if (isViewVisible) {
            lazyInit();
        }
    }

    protected void lazyInit() {
        // Both onResume and setUserVisibleHint can call this for the same view. isFirst makes the
        // setup run only once until onDestroyView resets it.
        if (isFirst) {
            initView();
            setListener();
            isFirst = false;
        }
    }

    private void initView() {
        // Requires arguments with "content" as HTML. "voice" may be absent, and then a tap shows a
        // toast instead of downloading.
        Bundle arguments = getArguments();
        content = arguments.getString("content");
        mVideoPath = arguments.getString("voice");

        webChineseElegantproseContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView v, SslErrorHandler h, SslError e) {
                h.cancel();
            }
        });
        // setMixedContentMode exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = webChineseElegantproseContent.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webChineseElegantproseContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    private void setListener() {
        rlChineseElegantprosePlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_chinese_elegantprose_play:
                initVoice();
                break;
        }
    }

    private void initVoice() {
        // A non-empty FileMp3 means the audio is already on the device, so the tap only toggles
        // playback.
        if (!FileMp3.equals("") && FileMp3 != null) {
            if (mPlayer.isPlaying()) {
                // Example: paused at 42000 ms, currentTime keeps 42000, and the next tap starts
                // the player and seeks back to 42000.
                currentTime = mPlayer.getCurrentPosition();
                mPlayer.pause();
                pause = true;
                ivChineseElegantprosePlay.setImageResource(R.mipmap.chinese_poetry_record_play);
                tvChineseElegantprosePlay.setText("播放");
            } else {
                if (pause) {
                    // Resumes only after a user pause. Otherwise the player is stopped or
                    // finished, and play() reloads the file from the start.
                    mPlayer.start();
                    mPlayer.seekTo(currentTime);
                    pause = false;
                    ivChineseElegantprosePlay.setImageResource(R.mipmap.chinese_poetry_record_pause);
                    tvChineseElegantprosePlay.setText("暂停");
                } else {
                    play();
                }

            }
        } else {
            if (mVideoPath != null) {
                // A new request object for each download; storing it in download lets the
                // permission callback start the same one.
                DownLoadManager.DownloadInfo info = new DownLoadManager.DownloadInfo();
                info.setRemotePath(mVideoPath);
                download = info;
                getRequiresPermission(info);
            } else {
                Toast.makeText(getActivity(), "没有音频文件信息~~", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void getRequiresPermission(DownLoadManager.DownloadInfo info) {
        // Writing the file needs external storage. With the permission the download starts now;
        // otherwise EasyPermissions asks with request code 1, and the answer arrives through
        // onRequestPermissionsResult.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            // Have permission, do the thing!
            loadDown(info);
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）", 1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Ignores requestCode, as this fragment asks for one permission only, and starts the
        // download saved by initVoice.
        loadDown(download);

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(getActivity(), "权限获取失败~", Toast.LENGTH_SHORT).show();

    }

    /**
     * Both callbacks switch to the UI thread before touching the dialog or views, and drop the
     * answer when the user has left the page meanwhile (its view is gone).
     */
    private void loadDown(DownLoadManager.DownloadInfo info) {
        showProgressDialog("正在加载音频，请稍等  ～(￣▽￣～)  ");
        // Kept here, as getActivity() is null once the user has left the page.
        final Activity activity = getActivity();
        DownLoadManager.uploadMp3(info, new DownLoadManager.CallBack() {
            @Override
            public void onSuccess(final DownLoadManager.DownloadInfo downloadInfo) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        // On success the local path becomes FileMp3, so later taps play without
                        // downloading again.
                        hideProgressDialog();
                        loadData(downloadInfo);
                    }
                });



            }

            @Override
            public void onFail(int errorCode, final String message) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        // On failure FileMp3 stays empty, so the next tap tries the download
                        // again.
                        hideProgressDialog();
                        showToast(message);
                    }
                });



            }
        });
    }


    private void loadData(DownLoadManager.DownloadInfo downloadInfo) {
        FileMp3 = downloadInfo.getLocalPath();
        play();
    }

    private void play() {
        if (FileMp3 != null) {
            try {
                // reset returns the player to its idle state from any earlier start, pause or
                // completion, and setDataSource requires that state.
                mPlayer.reset();
                mPlayer.setDataSource(FileMp3);
                // prepare is synchronous, so the file is read on the calling UI thread before
                // playback starts.
                mPlayer.prepare();
                mPlayer.start();
                ivChineseElegantprosePlay.setImageResource(R.mipmap.chinese_poetry_record_pause);
                tvChineseElegantprosePlay.setText("暂停");
                // At the end of the track pause goes back to false, so the next tap replays from
                // the beginning through play().
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        pause = false;
                        ivChineseElegantprosePlay.setImageResource(R.mipmap.chinese_poetry_record_play);
                        tvChineseElegantprosePlay.setText("开始");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached when the download reported a null local path.
            Toast.makeText(getActivity(), "文件已损坏~无法播放", Toast.LENGTH_SHORT).show();
        }
    }

    public void showProgressDialog(String loadText) {
        // Each call makes a new dialog and keeps only the latest in dialog, so hideProgressDialog
        // dismisses just that one.
        dialog = LoadingDialog.createLoadingDialog(getActivity(), loadText);
        dialog.show();
    }

    public void hideProgressDialog(){
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showToast(String error){
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Until onActivityCreated runs for the next view, a visible hint no longer triggers
        // lazyInit. isFirst lets that next view set itself up again.
        isViewCreate = false;
        isFirst = true;
        if (mPlayer != null) {
            // Releasing frees the player's native resources; onCreateView makes a new player for
            // the next view.
            mPlayer.release();
            mPlayer = null;
            // A pause was of the released player; the next view's player starts the track afresh.
            pause = false;
        }
    }
}
