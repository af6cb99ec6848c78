/*
 * Holds a reading video's video and picture strings; both stay null until their setters run.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 英语阅读视频{@link BaseBean}
 */
public class EnglishReadingVideoStructure extends BaseBean {
    /** 视频地址 */
    private String video;

    /** 封面图片 */
    private String picture;

    /**
     * Returns the stored string without any checks.
     */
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
