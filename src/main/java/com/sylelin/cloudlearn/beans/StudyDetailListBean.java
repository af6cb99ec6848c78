/*
 * Models one reply as five strings plus a list of StudyReplyChildBean children, giving a two-level
 * thread: the reply here, the answers to it in the list. Accessors store and return values
 * unchanged; children is kept by reference, not copied, and is null until set rather than empty.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One reply under a post, with the replies to it.
 */
public class StudyDetailListBean implements Serializable {
    private String id;
    private String username;
    private String userPicture;
    /**
     * evalTime is text with no parsing, so ordering replies by time needs a conversion outside
     * this bean.
     */
    private String evalTime;
    /** HTML text. */
    private String content;
    private List<StudyReplyChildBean> children;

    public StudyDetailListBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public List<StudyReplyChildBean> getChildren() {
        return children;
    }

    public void setChildren(List<StudyReplyChildBean> children) {
        this.children = children;
    }
}
