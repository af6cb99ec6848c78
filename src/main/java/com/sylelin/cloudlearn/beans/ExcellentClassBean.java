/*
 * Holds a class's id, name, picture, users count, teacher name and picture, and startTime, with
 * the count as an int and the rest as strings. Setters store values unchanged, and no field is
 * derived from another.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One class in the excellent-class lists; users is the member count and id is passed on as a String extra.
 */
public class ExcellentClassBean implements Serializable {
    private String id;
    private String name;
    private String picture;
    /**
     * An int, so a bean that was never set reports 0 members; negative values are not rejected.
     */
    private int users;
    private String teacherName;
    private String teacherPicture;
    /**
     * Kept as text, so any date handling needs the reader to parse it; null until set.
     */
    private String startTime;

    /**
     * Declared explicitly so that a public no-argument constructor stays available even if another
     * constructor is added later.
     */
    public ExcellentClassBean() {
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

    public int getUsers() {
        return users;
    }

    public void setUsers(int users) {
        this.users = users;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherPicture() {
        return teacherPicture;
    }

    public void setTeacherPicture(String teacherPicture) {
        this.teacherPicture = teacherPicture;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
