/*
 * Holds one synchronous lesson row as a Serializable value object of four Strings whose names
 * carry an m prefix.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One synchronous lesson row.
 */
public class LessonSynchronousListBean implements Serializable {
    private String mImg;
    private String mName;
    private String mElement;
    private String mCourse;

    public LessonSynchronousListBean() {
    }

    /**
     * The accessors keep the prefix after get and set, as getmImg and setmImg, so renaming a field
     * means renaming its two accessors with it.
     */
    public String getmImg() {
        return mImg;
    }

    public void setmImg(String mImg) {
        this.mImg = mImg;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmElement() {
        return mElement;
    }

    public void setmElement(String mElement) {
        this.mElement = mElement;
    }

    public String getmCourse() {
        return mCourse;
    }

    public void setmCourse(String mCourse) {
        this.mCourse = mCourse;
    }
}
