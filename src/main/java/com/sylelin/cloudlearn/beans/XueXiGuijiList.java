/*
 * Holds one learning-track entry as a picture reference and its text content. Both are plain
 * strings that stay null until set and are stored without checks.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One entry of the learning track.
 */
public class XueXiGuijiList implements Serializable {
    private String picture;
    private String content;

    public XueXiGuijiList() {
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
}
