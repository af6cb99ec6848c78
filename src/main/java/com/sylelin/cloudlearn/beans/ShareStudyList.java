/*
 * Holds four strings for one shared record, userName, userPicture, time and voicePath, each stored
 * and returned unchanged by its accessors. The empty constructor leaves all four null.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One shared study record of a class, with its voice recording.
 */
public class ShareStudyList implements Serializable {
    private String userName;
    private String userPicture;
    private String time;
    /**
     * voicePath is held as given; no path or address check is made, so null or empty values pass
     * through to readers.
     */
    private String voicePath;

    public ShareStudyList() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }
}
