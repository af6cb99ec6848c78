/*
 * Event holding a single refresh flag beside the int code passed to BaseEventMessage. The sender
 * sets the flag at construction, and false is also a value it may post.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 帖子详情页刷新
 */
public class CommuityNoteDetailEventMessage extends BaseEventMessage {

    /** 是否刷新 */
    private boolean refresh;

    public CommuityNoteDetailEventMessage(int message, boolean refresh) {
        super(message);
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
