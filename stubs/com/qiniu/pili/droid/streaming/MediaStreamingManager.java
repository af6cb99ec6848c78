// Stand-in for PLDroidMediaStreaming (com.qiniu.pili.droid.streaming), which no registry serves: only the members this app calls.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;

/**
 * Camera streaming. No camera or encoder is bundled, so prepare() answers false and resume() tells
 * the state listener (on the main thread) that the camera could not be opened; READY never comes,
 * so streaming never starts.
 */
public class MediaStreamingManager {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private StreamingStateChangedListener listener;
    private boolean resumed;

    public MediaStreamingManager(Context context, AspectFrameLayout preview, GLSurfaceView surfaceView, AVCodecType codecType) {
        this.context = context;
    }

    public boolean prepare(CameraStreamingSetting setting, StreamingProfile profile) {
        return false;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean resume() {
        resumed = true;
        final StreamingStateChangedListener target = listener;
        if (target != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    target.onStateChanged(StreamingState.OPEN_CAMERA_FAIL, null);
                }
            });
        }
        return false;
    }

    public void pause() {
        resumed = false;
    }

    /** Nothing is prepared, so nothing is published. */
    public boolean startStreaming() {
        return false;
    }
}
