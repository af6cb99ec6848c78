/*
 * Serializable entry of id, zi and mPicture strings. The accessors for mPicture are named
 * getmPicture and setmPicture, keeping the lower-case m of the field name.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 汉字资源列表条目
 */
public class ChineseHanZiZiYuanList implements Serializable {
    private String id;
    private String zi;
    private String mPicture;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZi() {
        return zi;
    }

    public void setZi(String zi) {
        this.zi = zi;
    }

    public String getmPicture() {
        return mPicture;
    }

    public void setmPicture(String mPicture) {
        this.mPicture = mPicture;
    }
}
