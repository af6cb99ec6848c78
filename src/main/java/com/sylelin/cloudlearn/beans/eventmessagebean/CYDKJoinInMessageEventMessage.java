/*
 * Event carrying an idiom grade id and a chosen calendar date as separate year, month and day
 * ints, plus a flag. The constructor stores each argument as given.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 常用打卡加入课程: 成语年级id与所选日期
 */
public class CYDKJoinInMessageEventMessage extends BaseEventMessage {

    /** 成语年级id */
    private String id;
    /** 年 */
    private int year;
    /** 月 */
    private int month;
    /** 日 */
    private int day;
    /** 是否点击过日历 */
    private boolean first;

    /**
     * No date check happens here, so a combination such as month 2 and day 30 is stored as is.
     * Whether month counts from 0 or 1 is set by the sender and must match the receiver.
     */
    public CYDKJoinInMessageEventMessage(int message, String id, int year, int month, int day, boolean first) {
        super(message);
        this.id = id;
        this.year = year;
        this.month = month;
        this.day = day;
        this.first = first;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
