/*
 * Event that carries one page's content string together with the int code given to
 * BaseEventMessage. Receivers tell the pages apart by that code.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 汉字天天练的页面内容 (code 19/20/21)
 */
public class ChineseCMEveryDayEventMessage extends BaseEventMessage {

    /** HTML 文本 */
    private String content;

    public ChineseCMEveryDayEventMessage(int message, String content) {
        super(message);
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
