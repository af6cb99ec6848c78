package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Lyric data of a synchronous lesson: the timed lines and the mp3 address.
 */
public class LessonSynchronousLrcBean implements Serializable {
    private List<LessonSynchronousPlaylist> lrc;
    private String mp3;

    public LessonSynchronousLrcBean() {
    }

    public List<LessonSynchronousPlaylist> getLrc() {
        return lrc;
    }

    public void setLrc(List<LessonSynchronousPlaylist> lrc) {
        this.lrc = lrc;
    }

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }
}
