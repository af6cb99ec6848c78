/*
 * Event with one boolean telling the lesson list which background state to show. The int code is
 * passed to BaseEventMessage, and the flag is kept as given.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 课程列表筛选背景
 */
public class LessonSelectBackGroundEventMessage extends BaseEventMessage {

    /** 是否还原背景 */
    private boolean black;

    public LessonSelectBackGroundEventMessage(int message, boolean black) {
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
