/*
 * Streams live video from the back camera, with audio, using the Pili streaming library's software
 * video and audio codecs. The stream target comes from a JSON string in the "stream_json_str"
 * extra. onCreate parses it into a StreamingProfile, builds camera settings and prepares a
 * MediaStreamingManager. onResume and onPause forward to the manager. When the manager reports
 * READY, streaming is started on a new thread.
 */
package com.sylelin.cloudlearn.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;
import com.sylelin.cloudlearn.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SWCameraStreamingActivity extends Activity implements StreamingStateChangedListener {
    private StreamingProfile mProfile;
    private JSONObject mJSONObject;
    private MediaStreamingManager mMediaStreamingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swcamera_streaming);

        AspectFrameLayout afl = (AspectFrameLayout) findViewById(R.id.cameraPreview_afl);
        afl.setShowMode(AspectFrameLayout.SHOW_MODE.REAL);
        GLSurfaceView glSurfaceView = (GLSurfaceView) findViewById(R.id.cameraPreview_surfaceView);

        Intent intent = getIntent();
        String json = intent.getStringExtra("stream_json_str");
        try {
            mJSONObject = new JSONObject(json);
            // The JSON is parsed into a stream description that is attached to the profile below;
            // a JSONException here skips all setup and finishes the activity.
            StreamingProfile.Stream stream = new StreamingProfile.Stream(mJSONObject);
            mProfile = new StreamingProfile();
            // Each setter returns the profile, so the quality and encoder options chain and end by
            // attaching the stream.
            mProfile.setVideoQuality(20)
                    .setAudioQuality(11)
                    .setEncodingSizeLevel(1)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                    .setStream(stream);

            CameraStreamingSetting setting = new CameraStreamingSetting();
            setting.setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
                    .setContinuousFocusModeEnabled(true)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);

            // The manager draws the preview into the aspect layout and GL surface found above;
            // prepare receives both the camera setting and the profile.
            mMediaStreamingManager = new MediaStreamingManager(this, afl, glSurfaceView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
            mMediaStreamingManager.prepare(setting, mProfile);
            // The listener is registered after prepare; its READY callback is what starts
            // streaming.
            mMediaStreamingManager.setStreamingStateListener(this);
        } catch (JSONException e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMediaStreamingManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediaStreamingManager.pause();
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object o) {
        switch (streamingState) {
            case READY:
                // startStreaming runs on its own thread, so the callback returns without waiting
                // for it; the null check reads the field at the time the thread runs.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (mMediaStreamingManager != null) {
                            mMediaStreamingManager.startStreaming();
                        }
                    }
                }).start();
                break;
            // All other states are ignored.
            default:
                break;
        }
    }
}
