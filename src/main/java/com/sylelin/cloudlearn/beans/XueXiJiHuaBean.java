/*
 * Describes one learning plan in a list: an id plus display text for name, picture, grade and book
 * version. All of these are strings, set and read through plain accessors.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One learning plan of the synchronous-teaching list.
 */
public class XueXiJiHuaBean implements Serializable {
    /**
     * Like the other fields, id is text, so callers pass it on as a string. Nothing here checks it
     * for null or empty.
     */
    private String id;
    private String name;
    private String picture;
    private String grade;
    private String book_version;

    public XueXiJiHuaBean() {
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getBook_version() {
        return book_version;
    }

    public void setBook_version(String book_version) {
        this.book_version = book_version;
    }
}
