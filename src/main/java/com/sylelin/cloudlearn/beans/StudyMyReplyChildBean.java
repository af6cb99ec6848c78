/*
 * Holds the author name, picture, time and content of one nested reply as four strings behind
 * plain accessors, with no checks and no link back to the parent reply; all four start null.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One reply under one of the user's replies.
 */
public class StudyMyReplyChildBean implements Serializable {
    private String userName;
    private String userPicture;
    private String time;
    /**
     * content is kept exactly as set, and no escaping happens here.
     */
    private String content;

    public StudyMyReplyChildBean() {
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
