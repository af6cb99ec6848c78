/*
 * Holds one activity of the activity-topic list as a Serializable value object with a name, a
 * picture, four date and time Strings and an int sign-up flag.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One activity of the activity-topic list; flagUser is 0 when the user has not signed up, 1 when signed up.
 */
public class HuoDongList implements Serializable {
    private String name;
    private String picture;
    /**
     * startTime, endTime, startDay and endDay are four separate Strings with no link enforced
     * between them, so a time and its day can be set to values that disagree.
     */
    private String startTime;
    private String endTime;
    private String startDay;
    private String endDay;
    /**
     * Stays 0, read as not signed up, until set; values other than 0 and 1 are not rejected.
     */
    private int flagUser;

    public HuoDongList() {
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public int getFlagUser() {
        return flagUser;
    }

    public void setFlagUser(int flagUser) {
        this.flagUser = flagUser;
    }
}
