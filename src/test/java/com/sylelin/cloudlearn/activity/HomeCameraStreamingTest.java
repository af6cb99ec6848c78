package com.sylelin.cloudlearn.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SWCameraStreamingActivity, which nothing in the app starts, opens with a stream; there is no camera. */
@RunWith(RobolectricTestRunner.class)
public class HomeCameraStreamingTest {
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void theStreamingScreenOpensWithItsPreview() {
        Intent intent = new Intent(run.app, SWCameraStreamingActivity.class)
                .putExtra("stream_json_str", "{\"id\":\"z1.cloudlearn.live-3001\",\"hub\":\"cloudlearn\",\"publishKey\":\"k3001\"}");
        Activity streaming = run.open(intent);
        assertNotNull(streaming.findViewById(R.id.cameraPreview_afl));
        assertNotNull(streaming.findViewById(R.id.cameraPreview_surfaceView));
        assertFalse(streaming.isFinishing());
    }
}
