/*
 * Keeps a post's id, name and time as strings behind getters and setters that store values
 * unchanged; all three start null, and time is text, not a parsed date.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One post of the user's own community posts.
 */
public class MyPostBean implements Serializable {
    private String id;
    private String name;
    private String time;

    public MyPostBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
