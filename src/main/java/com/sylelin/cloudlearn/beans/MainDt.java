package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One line of the scrolling news ticker: user name followed by what happened.
 */
public class MainDt implements Serializable {
    private String username;
    private String content;

    public MainDt() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
