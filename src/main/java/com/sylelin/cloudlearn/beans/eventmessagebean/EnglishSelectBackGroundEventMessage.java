/*
 * Event with one boolean that tells a listening screen which of two background states to apply.
 * The int code goes unchanged to BaseEventMessage.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 英语/语文主页筛选背景
 */
public class EnglishSelectBackGroundEventMessage extends BaseEventMessage {

    /** 是否显示/还原背景 */
    private boolean black;

    public EnglishSelectBackGroundEventMessage(int message, boolean black) {
        super(message);
        this.black = black;
    }

    public boolean isBlack() {
        return black;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }
}
