// Stand-in for PLDroidMediaStreaming (com.qiniu.pili.droid.streaming), which no registry serves: only the members this app calls.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    /** Camera and encoder are ready; streaming may start. */
    READY,
    /** The camera could not be opened. */
    OPEN_CAMERA_FAIL
}
