/*
 * Event that carries a countdown as preformatted text next to the int code passed to
 * BaseEventMessage. Receivers display the text and compute no time themselves.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 国学/文学知识训练倒计时
 */
public class ChineseCMChstudiesKnowEventMessage extends BaseEventMessage {

    /** 倒计时文字 */
    private String time;

    public ChineseCMChstudiesKnowEventMessage(int message, String time) {
        super(message);
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
