/*
 * Carries one row of the user's class list: identifiers, names and counts as text, plus a float
 * progress score. Each is set and read through plain accessors with no validation.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One class of the user's class list; score runs from 0 to 100 (100 means finished).
 */
public class WoDeBanJiList implements Serializable {
    private String id;
    private String name;
    private String picture;
    private String teacherName;
    /**
     * users and workCount are text, so any arithmetic on them needs parsing first. A null or
     * non-numeric value makes a call such as Integer.parseInt throw.
     */
    private String users;
    private String workCount;
    /**
     * setScore stores any float as given, including negatives or values above 100, so readers
     * should bound it themselves.
     */
    private float score;

    public WoDeBanJiList() {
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

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getWorkCount() {
        return workCount;
    }

    public void setWorkCount(String workCount) {
        this.workCount = workCount;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
