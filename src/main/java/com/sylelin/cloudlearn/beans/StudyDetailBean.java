/*
 * Holds one post's detail as six strings, read and written through accessors that store each value
 * unchanged; the empty constructor leaves all six null.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * The post shown on the post detail screen; content is HTML.
 */
public class StudyDetailBean implements Serializable {
    private String name;
    private String username;
    private String userPicture;
    /**
     * goodCount and evalCount are text rather than numbers, so changing a count means parsing and
     * reformatting it outside this bean.
     */
    private String goodCount;
    private String evalCount;
    /**
     * content is stored as raw HTML with no escaping or stripping, so whatever displays it decides
     * how the markup is rendered.
     */
    private String content;

    public StudyDetailBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public String getEvalCount() {
        return evalCount;
    }

    public void setEvalCount(String evalCount) {
        this.evalCount = evalCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
