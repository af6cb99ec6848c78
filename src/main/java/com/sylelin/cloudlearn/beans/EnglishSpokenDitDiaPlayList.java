/*
 * Describes one entry with an int order plus lcrTime, lcrText and chinese strings.
 * EnglishSpokenSitDiaDetailBean holds a list of these entries.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 情景对话字幕
 */
public class EnglishSpokenDitDiaPlayList implements Serializable {
    /**
     * An int, so an entry that was never set reports 0; nothing here sorts by this value or checks
     * that it is unique.
     */
    private int order;
    private String lcrTime;
    private String lcrText;
    private String chinese;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getLcrTime() {
        return lcrTime;
    }

    public void setLcrTime(String lcrTime) {
        this.lcrTime = lcrTime;
    }

    public String getLcrText() {
        return lcrText;
    }

    public void setLcrText(String lcrText) {
        this.lcrText = lcrText;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }
}
