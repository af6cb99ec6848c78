/*
 * Serializable row of userName, userPicture, content and time strings, each assigned and returned
 * as given.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 同学学习动态
 */
public class ClassXueXiDongTaiList implements Serializable {
    private String userName;
    private String userPicture;
    /**
     * Independent of the user fields; an entry may carry content without a userName or picture,
     * since nothing here requires them together.
     */
    private String content;
    private String time;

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
}
