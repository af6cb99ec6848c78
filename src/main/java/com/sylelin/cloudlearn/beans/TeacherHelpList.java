/*
 * Plain data holder for one teacher-help question. It has five text fields that are read and
 * written only through paired getters and setters with no checks, so every field stays null until
 * its setter runs.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One question of the teacher-help list. type "1" and "2" select the two state labels; headimg_url may be empty.
 */
public class TeacherHelpList implements Serializable {
    private String title;
    private String name;
    private String date;
    private String headimg_url;
    /**
     * Stored as text, so callers compare it with equals against "1" or "2". A null or any other
     * value matches neither.
     */
    private String type;

    public TeacherHelpList() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
