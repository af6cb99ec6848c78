package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One timed line of a lesson's lyric. lcrTime is text in seconds ("0" or empty when untimed); order is the line number.
 */
public class LessonSynchronousPlaylist implements Serializable {
    private int order;
    private String lcrTime;
    private String lcrText;
    private String chinese;

    public LessonSynchronousPlaylist() {
    }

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
