// Stand-in for PLDroidMediaStreaming (com.qiniu.pili.droid.streaming), which no registry serves: only the members this app calls.
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {

    void onStateChanged(StreamingState state, Object extra);
}
