// Stand-in for PLDroidPlayer (com.pili.pldroid.player), which no registry serves: only the members this app calls.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLMediaPlayer;

import java.util.Collections;
import java.util.Map;

/**
 * The video view. No decoder is bundled, so it decodes nothing: it keeps the path, the options and
 * the playback state it is given (prepared once a path is set, started, paused, stopped) and reports
 * them through its getters and to its media controller. The listeners are kept; with no stream no
 * event reaches them.
 */
public class PLVideoTextureView extends FrameLayout implements IMediaController.MediaPlayerControl {

    private View bufferingIndicator;
    private View coverView;
    private AVOptions avOptions;
    private boolean debugLogging;
    private boolean looping;
    private String videoPath;
    private int displayAspectRatio = 1;
    private int displayOrientation;
    private int playSpeed = 0x10001;
    private IMediaController mediaController;
    private PLMediaPlayer.OnCompletionListener onCompletionListener;
    private PLMediaPlayer.OnErrorListener onErrorListener;
    private PLMediaPlayer.OnInfoListener onInfoListener;
    private PLMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;
    private PLMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;

    private boolean prepared;
    private boolean playing;
    private long position;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setCoverView(View view) {
        coverView = view;
    }

    public void setAVOptions(AVOptions options) {
        avOptions = options;
    }

    public void setDebugLoggingEnabled(boolean enabled) {
        debugLogging = enabled;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoPath(String path) {
        videoPath = path;
        prepared = path != null;
        playing = false;
        position = 0;
        if (mediaController != null) {
            mediaController.setEnabled(prepared);
        }
    }

    /** 0 origin, 1 fit parent, 2 paved parent, 3 16:9, 4 4:3. */
    public void setDisplayAspectRatio(int ratio) {
        displayAspectRatio = ratio;
        requestLayout();
    }

    public int getDisplayAspectRatio() {
        return displayAspectRatio;
    }

    public void setDisplayOrientation(int degrees) {
        displayOrientation = degrees;
    }

    /** Speed as (numerator << 16) | denominator. */
    public void setPlaySpeed(int speed) {
        playSpeed = speed;
    }

    public void setMediaController(IMediaController controller) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            controller.setEnabled(prepared);
        }
    }

    public void setOnCompletionListener(PLMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(PLMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(PLMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLMediaPlayer.OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnBufferingUpdateListener(PLMediaPlayer.OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    /** Starts when a path is set; with nothing decoded the view stays buffering. */
    @Override
    public void start() {
        if (!prepared) {
            return;
        }
        playing = true;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pause() {
        playing = false;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.GONE);
        }
    }

    public void stopPlayback() {
        playing = false;
        prepared = false;
        position = 0;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.GONE);
        }
        if (mediaController != null) {
            mediaController.hide();
            mediaController.setEnabled(false);
        }
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public void seekTo(long position) {
        this.position = Math.max(0, position);
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    /** Bits per second of the stream; nothing is decoded, so 0. */
    public long getVideoBitrate() {
        return 0;
    }

    /** Frames per second of the stream; nothing is decoded, so 0. */
    public int getVideoFps() {
        return 0;
    }

    /** The stream's metadata; nothing is decoded, so it is empty. */
    public Map<String, String> getMetadata() {
        return Collections.emptyMap();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && prepared && mediaController != null) {
            if (mediaController.isShowing()) {
                mediaController.hide();
            } else {
                mediaController.show();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
