// Stand-in for PLDroidMediaStreaming (com.qiniu.pili.droid.streaming), which no registry serves: only the members this app calls.
package com.qiniu.pili.droid.streaming;

/** Camera settings for streaming. */
public class CameraStreamingSetting {

    /**
     * This stub has only MEDIUM; the library also defines other levels, such as SMALL and LARGE.
     */
    public enum PREVIEW_SIZE_LEVEL {
        MEDIUM
    }

    public enum PREVIEW_SIZE_RATIO {
        RATIO_16_9
    }

    /**
     * This stub only stores these values and never reads them, while the library uses them to set
     * up the camera.
     */
    private int cameraId;
    private boolean continuousFocus;
    private PREVIEW_SIZE_LEVEL sizeLevel = PREVIEW_SIZE_LEVEL.MEDIUM;
    private PREVIEW_SIZE_RATIO sizeRatio = PREVIEW_SIZE_RATIO.RATIO_16_9;

    public CameraStreamingSetting setCameraId(int id) {
        cameraId = id;
        return this;
    }

    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) {
        continuousFocus = enabled;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) {
        sizeLevel = level;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) {
        sizeRatio = ratio;
        return this;
    }
}
