/*
 * Holds yxCourseName and yxCoursePicture as unchecked strings, the same pair as
 * EnglishHearingListBean and EnglishReadingMainListBean. Both stay null until their setters are
 * called.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 口语课程
 */
public class EnglishSpokenMainListBean implements Serializable {
    private String yxCourseName;
    private String yxCoursePicture;

    public String getYxCourseName() {
        return yxCourseName;
    }

    public void setYxCourseName(String yxCourseName) {
        this.yxCourseName = yxCourseName;
    }

    public String getYxCoursePicture() {
        return yxCoursePicture;
    }

    public void setYxCoursePicture(String yxCoursePicture) {
        this.yxCoursePicture = yxCoursePicture;
    }
}
