/*
 * Holds one entry of the clock-in ranking lists as a Serializable value object of four Strings:
 * user name, user picture, end time and day count.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One entry of the clock-in ranking lists.
 */
public class JRDKRankBean implements Serializable {
    private String userName;
    private String userPicture;
    private String endTime;
    /**
     * The day count is text, so ordering by it as text misplaces numbers: "9" sorts after "10". A
     * numeric order needs a parse first.
     */
    private String dayCount;

    public JRDKRankBean() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDayCount() {
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }
}
