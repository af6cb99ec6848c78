/*
 * Keeps an id, teacherName and teacherPicture as strings, set and read through plain accessors;
 * the empty constructor leaves all three null and nothing is validated.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One teacher the user follows.
 */
public class MyLikeTeacherBean implements Serializable {
    /**
     * The bean defines no equals or hashCode, so identity is by object, not by id.
     */
    private String id;
    private String teacherName;
    private String teacherPicture;

    public MyLikeTeacherBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
