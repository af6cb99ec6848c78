/*
 * Holds one review: the reviewer's name and picture, the review text and a score. All four are
 * strings that the setters store unchanged.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One review of a course or class. score is text and may be null (shown as 5 stars).
 */
public class XueXiJiHuaPingLunBean implements Serializable {
    private String user_name;
    private String user_picture;
    private String content;
    /**
     * Text rather than a number, so a star view must parse it. The no-argument constructor leaves
     * it null, so readers need a null branch.
     */
    private String score;

    public XueXiJiHuaPingLunBean() {
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_picture() {
        return user_picture;
    }

    public void setUser_picture(String user_picture) {
        this.user_picture = user_picture;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
