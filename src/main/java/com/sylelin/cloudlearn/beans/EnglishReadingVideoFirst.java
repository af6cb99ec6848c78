/*
 * Holds a video string and a picture string. Both are null until set, and neither is parsed,
 * loaded or checked here.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 阅读首个视频
 */
public class EnglishReadingVideoFirst implements Serializable {
    private String video;
    private String picture;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
