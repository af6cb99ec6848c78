/*
 * Holds one question-and-answer entry of the teacher-help detail list as a Serializable value
 * object of five Strings: the question, a user's name and picture, a time and the content.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One question and answer of the teacher-help detail list.
 */
public class HelpTeacherDetail implements Serializable {
    private String yxClassQuestion;
    private String userName;
    private String userPicture;
    /**
     * The time is raw text with no format checked, so sorting by it is text ordering, in which
     * "9:05" sorts after "10:00".
     */
    private String time;
    private String content;

    public HelpTeacherDetail() {
    }

    public String getYxClassQuestion() {
        return yxClassQuestion;
    }

    public void setYxClassQuestion(String yxClassQuestion) {
        this.yxClassQuestion = yxClassQuestion;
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
