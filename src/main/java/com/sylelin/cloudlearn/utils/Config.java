package com.sylelin.cloudlearn.utils;

import android.os.Environment;

/**
 * Settings of the video players.
 */
public class Config {

    /**
     * Disk cache folder the player uses for on-demand streams ("cache-dir" option).
     */
    public static final String DEFAULT_CACHE_DIR = Environment.getExternalStorageDirectory().getPath() + "/cloudlearn/video_cache";

    private Config() {
    }
}
