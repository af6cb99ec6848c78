/*
 * Pairs a picture string with a voice string for one item; both are stored as given, with no
 * format or path checks.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 拼音读一读图片
 */
public class ChineseCMPinYinPictures implements Serializable {
    private String picture;
    private String voice;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
