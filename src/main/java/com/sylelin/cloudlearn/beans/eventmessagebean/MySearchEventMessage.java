/*
 * Event pairing a search type with the user's keyword, both strings stored as passed, with the int
 * code sent to BaseEventMessage. The type is matched as text, so its spelling must agree between
 * sender and receiver.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 搜索: 搜索类型与关键字
 */
public class MySearchEventMessage extends BaseEventMessage {

    /** 搜索类型 TBJC/WKT... */
    private String type;
    /** 搜索内容 */
    private String content;

    public MySearchEventMessage(int message, String type, String content) {
        super(message);
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
