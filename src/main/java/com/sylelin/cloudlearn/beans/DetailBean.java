/*
 * Describes one record with an int type and three strings: recordTime, yue and goldCount. No
 * method here interprets type, so a bean that was never set reports type 0 (the int default) and
 * null for each string.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 金币明细
 */
public class DetailBean implements Serializable {
    private int type;
    private String recordTime;
    private String yue;
    private String goldCount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String getGoldCount() {
        return goldCount;
    }

    public void setGoldCount(String goldCount) {
        this.goldCount = goldCount;
    }
}
