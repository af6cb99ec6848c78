/*
 * Serializable holder for one banner entry: a picture, an int click value and a path, read and
 * written through plain accessors; unset fields read null or 0.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 轮播图条目
 */
public class BannerRows implements Serializable {
    private String picture;
    private int click;
    private String path;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
