/*
 * Plays one video stream in a player view and finishes the activity when playback completes or
 * errors. onCreate turns the intent extras liveStreaming, mediaCodec, cache and loop into player
 * options. It then attaches a media controller and the listener fields, sets the path and starts
 * playback. onPause, onResume and onDestroy pause, restart and stop the same view. Player
 * callbacks report through showToastTips and updateStatInfo, which post their view work to the UI
 * thread, while the rotate and switch-screen handlers cycle display state kept in mRotation and
 * mDisplayAspectRatio.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.common.view.MediaController;
import com.sylelin.cloudlearn.utils.Config;

public class PlayActivity extends AppCompatActivity {

    private static final String TAG = PlayActivity.class.getSimpleName();

    private PLVideoTextureView mVideoView;
    private TextView mStatInfoTextView;
    /**
     * Last toast shown, kept so a new tip cancels it instead of queueing behind it; reset to null
     * in onPause.
     */
    private Toast mToast = null;
    /**
     * Display rotation in degrees, advanced in steps of 90 by onClickRotate.
     */
    private int mRotation = 0;

    /**
     * Aspect-ratio mode index from 0 to 4 passed to the view; it starts at 1, so the first
     * switch-screen click selects 2.
     */
    private int mDisplayAspectRatio = 1;

    /**
     * True unless the intent carries a liveStreaming extra other than 1; it drives the
     * live-streaming option, whether a cache directory is set and the controller flags.
     */
    private boolean mIsLiveStreaming;

    /**
     * Logs every info event, shows a toast only for case 3 and refreshes the bitrate and fps text
     * for 20001 and 20002; other codes only log, and every code returns true.
     */
    private PLMediaPlayer.OnInfoListener mOnInfoListener = new PLMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(PLMediaPlayer mp, int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case 3:
                    showToastTips("First video render time: " + extra + "ms");
                    break;
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 340:
                    // Metadata is read from mVideoView rather than from the mp argument.
                    Log.i(TAG, mVideoView.getMetadata().toString());
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 10002:
                    Log.i(TAG, "First audio render time: " + extra + "ms");
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 20001:
                case 20002:
                    // Both codes share one refresh, which reads bitrate and fps from the view and
                    // ignores extra.
                    updateStatInfo();
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    /**
     * Codes -4, -2 and any unlisted code show a toast, finish the activity and return true; only
     * -3 returns false without calling finish here.
     */
    private PLMediaPlayer.OnErrorListener mOnErrorListener = new PLMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(PLMediaPlayer mp, int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -4:
                    showToastTips("failed to seek !");
                    break;
                case -3:
                    showToastTips("IO Error !");
                    // Not handled here, so `onCompletion` will be called
                    return false;
                case -2:
                    showToastTips("failed to open player !");
                    break;
                default:
                    showToastTips("unknown error !");
                    break;
            }
            // Reached by every case except -3, so each error handled here closes the screen.
            finish();
            // Return true means the error has been handled
            return true;
        }
    };

    /**
     * Tips the user and closes the screen when the player reports the end of playback.
     */
    private PLMediaPlayer.OnCompletionListener mOnCompletionListener = new PLMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(PLMediaPlayer plMediaPlayer) {
            Log.i(TAG, "Play Completed !");
            showToastTips("Play Completed !");
            finish();
        }
    };

    /**
     * Log only; nothing on screen uses the percentage.
     */
    private PLMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new PLMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(PLMediaPlayer mp, int percent) {
            Log.i(TAG, "onBufferingUpdate: " + percent);
        }
    };

    /**
     * Log only; the layout is not adjusted here when the size changes.
     */
    private PLMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(PLMediaPlayer mp, int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };

    // Play speed is passed as (numerator << 16) | denominator
    private MediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new MediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            // 65537 is 0x10001, numerator 1 over denominator 1 under the packing above, so normal
            // speed.
            mVideoView.setPlaySpeed(65537);
        }

        @Override
        public void onClickFaster() {
            // 131073 is 0x20001, numerator 2 over denominator 1, so double speed.
            mVideoView.setPlaySpeed(131073);
        }

        @Override
        public void onClickSlower() {
            // 65538 is 0x10002, numerator 1 over denominator 2, so half speed.
            mVideoView.setPlaySpeed(65538);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        // A missing extra defaults to 1, so the screen treats the stream as live unless the caller
        // passes another value.
        mIsLiveStreaming = getIntent().getIntExtra("liveStreaming", 1) == 1;
        mVideoView = (PLVideoTextureView) findViewById(R.id.VideoView);
        View loadingView = findViewById(R.id.LoadingView);
        // Visible from the start and handed to the view as its buffering indicator.
        loadingView.setVisibility(View.VISIBLE);
        mVideoView.setBufferingIndicator(loadingView);

        View coverView = findViewById(R.id.CoverView);
        mVideoView.setCoverView(coverView);

        mStatInfoTextView = (TextView) findViewById(R.id.StatInfoTextView);

        // Defaults to 0 when absent and is passed unchanged as the mediacodec option.
        int mMediaCodec = getIntent().getIntExtra("mediaCodec", 0);
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("live-streaming", mIsLiveStreaming ? 1 : 0);
        options.setInteger("mediacodec", mMediaCodec);
        boolean isCache = getIntent().getBooleanExtra("cache", false);

        // A cache directory is set only for non-live playback with the cache extra true; a live
        // stream never gets one, whatever the extra says.
        if (!mIsLiveStreaming && isCache) {
            options.setString("cache-dir", Config.DEFAULT_CACHE_DIR);
        }

        // Options are applied before the path is set and start is called below.
        mVideoView.setAVOptions(options);
        mVideoView.setDebugLoggingEnabled(true);

        // Both flags come from mIsLiveStreaming: the second argument is true for non-live
        // playback, the third for live.
        MediaController mediaController = new MediaController(this, !mIsLiveStreaming, mIsLiveStreaming);
        mediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);
        mVideoView.setMediaController(mediaController);

        // Set some listeners
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mVideoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);

        // Looping is off when the extra is absent.
        mVideoView.setLooping(getIntent().getBooleanExtra("loop", false));

        // The path is a constant; none of the intent extras change which stream plays.
        mVideoView.setVideoPath("rtmp://live.hkstv.hk.lxdns.com/live/hks");
        mVideoView.start();
    }

    /**
     * Also drops the toast reference, so the first tip after resuming does not cancel one shown
     * before the pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
        mToast = null;
    }

    /**
     * Runs on every resume, including the first, right after onCreate has already called start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.start();
    }

    /**
     * Stops the player when the activity is destroyed, including after the finish calls in the
     * listeners.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.stopPlayback();
    }

    /**
     * Steps through 0, 90, 180 and 270 degrees and wraps: from 270, (270 + 90) % 360 = 0.
     */
    public void onClickRotate(View v) {
        mRotation = (mRotation + 90) % 360;
        mVideoView.setDisplayOrientation(mRotation);
    }

    /**
     * Cycles mode indices 0 to 4, so from the initial 1 successive clicks give 2, 3, 4, 0, 1; the
     * toast label is chosen from the ratio the view reports back, not from the field.
     */
    public void onClickSwitchScreen(View v) {
        mDisplayAspectRatio = (mDisplayAspectRatio + 1) % 5;
        mVideoView.setDisplayAspectRatio(mDisplayAspectRatio);
        switch (mVideoView.getDisplayAspectRatio()) {
            case 0:
                showToastTips("Origin mode");
                break;
            case 1:
                showToastTips("Fit parent !");
                break;
            case 2:
                showToastTips("Paved parent !");
                break;
            case 3:
                showToastTips("16 : 9 !");
                break;
            case 4:
                showToastTips("4 : 3 !");
                break;
            default:
                break;
        }
    }

    /**
     * Posts to the UI thread so player callbacks can call it, and cancels the previous toast first
     * so rapid tips replace each other instead of stacking.
     */
    private void showToastTips(final String tips) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mToast != null) {
                    mToast.cancel();
                }
                mToast = Toast.makeText(PlayActivity.this, tips, Toast.LENGTH_SHORT);
                mToast.show();
            }
        });
    }

    /**
     * Integer division by 1024 truncates; for example 2,100,000 becomes 2050 shown as kbps. The
     * text is built on the calling thread and only setText is posted to the UI thread.
     */
    private void updateStatInfo() {
        long bitrate = mVideoView.getVideoBitrate() / 1024L;
        final String stat = bitrate + "kbps, " + mVideoView.getVideoFps() + "fps";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mStatInfoTextView.setText(stat);
            }
        });
    }


}
