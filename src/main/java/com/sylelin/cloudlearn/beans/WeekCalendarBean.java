package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One day of the public-lesson week bar: the day of the month as text and the weekday name.
 */
public class WeekCalendarBean implements Serializable {
    private String dateName;
    private String weekName;

    public WeekCalendarBean() {
    }

    public WeekCalendarBean(String dateName, String weekName) {
        this.dateName = dateName;
        this.weekName = weekName;
    }

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }
}
