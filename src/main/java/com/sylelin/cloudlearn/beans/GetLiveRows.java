/*
 * Holds one row of a public lesson list as a mutable Serializable value object, set through its
 * no-arg constructor and setters. Id, name, picture, teacher name and start time are Strings,
 * while orderedNum and users are ints that stay 0 until set.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One row of the public lesson lists.
 */
public class GetLiveRows implements Serializable {
    private String id;
    private String name;
    private String picture;
    /**
     * The underscore is kept in getTeacher_name and setTeacher_name, so a rename has to change the
     * field and both methods together.
     */
    private String teacher_name;
    private String startTime;
    /**
     * Both counts are primitive ints: a missing value cannot be told apart from a real 0, and
     * values above 2147483647 do not fit.
     */
    private int orderedNum;
    private int users;

    public GetLiveRows() {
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

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getOrderedNum() {
        return orderedNum;
    }

    public void setOrderedNum(int orderedNum) {
        this.orderedNum = orderedNum;
    }

    public int getUsers() {
        return users;
    }

    public void setUsers(int users) {
        this.users = users;
    }
}
