/*
 * Holds one class of the home page hot classes list as a Serializable value object. The counts
 * users and evaluate_count are Strings, while score is a float and status an int, so only the last
 * two can be used in arithmetic without a parse.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One class of the home page "hot classes" list; status 0 shows no state label.
 */
public class HotClassBean implements Serializable {
    private String id;
    private String name;
    private String picture;
    private String teacher_name;
    /**
     * Both counts are text; Integer.parseInt on them throws NumberFormatException for null or
     * non-digit text.
     */
    private String users;
    private String evaluate_count;
    /**
     * A float keeps about seven significant digits, so 4.6 is stored as the nearest float value, a
     * little under 4.6.
     */
    private float score;
    /**
     * Stays 0 until set, which is the value the class comment reserves for showing no state label.
     */
    private int status;

    public HotClassBean() {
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

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getEvaluate_count() {
        return evaluate_count;
    }

    public void setEvaluate_count(String evaluate_count) {
        this.evaluate_count = evaluate_count;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
