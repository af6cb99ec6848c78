// Stand-in for PLDroidMediaStreaming (com.qiniu.pili.droid.streaming), which no registry serves: only the members this app calls.
package com.qiniu.pili.droid.streaming;

public enum AVCodecType {
    SW_VIDEO_WITH_SW_AUDIO_CODEC
}
