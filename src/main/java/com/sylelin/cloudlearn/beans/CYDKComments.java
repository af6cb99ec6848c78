/*
 * Serializable holder for one comment: the author's name, picture, text and time as Strings, plus
 * an int teacher flag, all through plain accessors.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 打卡评论
 */
public class CYDKComments implements Serializable {
    private String userName;
    private String picture;
    private String content;
    /**
     * The time is held as a String; no parsing or formatting is applied here.
     */
    private String time;
    /**
     * An int rather than a boolean; this class gives its values no meaning and checks none of
     * them.
     */
    private int flagTeacher;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getFlagTeacher() {
        return flagTeacher;
    }

    public void setFlagTeacher(int flagTeacher) {
        this.flagTeacher = flagTeacher;
    }
}
