/*
 * Holds the author name, picture, evalTime and content of one nested reply as four strings, stored
 * and returned unchanged by plain accessors; the empty constructor leaves all four null. Lists of
 * it sit under both StudyDetailListBean and StudyReplyBean.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One reply under a reply.
 */
public class StudyReplyChildBean implements Serializable {
    private String userName;
    private String userPicture;
    /**
     * evalTime is text, so no date format or ordering is enforced.
     */
    private String evalTime;
    /** HTML text. */
    private String content;

    public StudyReplyChildBean() {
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

    public String getEvalTime() {
        return evalTime;
    }

    public void setEvalTime(String evalTime) {
        this.evalTime = evalTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
