/*
 * Holds one booked lesson as seven strings and two int flags, each behind a getter and setter that
 * store the value as given. The empty constructor leaves the strings null and both flags at 0.
 * Nothing links the fields: getPlayUrl returns playUrl whatever playFlag holds, so the flag and
 * the address must be read together.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One public lesson the user has booked; playFlag 0 means it cannot be played yet.
 */
public class MyLiveListBean implements Serializable {
    private String yxLive;
    private String liveName;
    private String picture;
    private String teacherName;
    /**
     * startTime is plain text; no date parsing or ordering happens here.
     */
    private String startTime;
    /**
     * Because playFlag defaults to 0, a fresh instance reads as not yet playable.
     */
    private int playFlag;
    private String playUrl;
    /** Whether the user follows the teacher. */
    private int cornFlag;

    public MyLiveListBean() {
    }

    public String getYxLive() {
        return yxLive;
    }

    public void setYxLive(String yxLive) {
        this.yxLive = yxLive;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getPlayFlag() {
        return playFlag;
    }

    public void setPlayFlag(int playFlag) {
        this.playFlag = playFlag;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getCornFlag() {
        return cornFlag;
    }

    public void setCornFlag(int cornFlag) {
        this.cornFlag = cornFlag;
    }
}
