/*
 * Event for refreshing the main page's courses. It carries the int code for BaseEventMessage and a
 * boolean that the sender sets at construction.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 主页课程刷新
 */
public class MainCourseRefreshEventMessage extends BaseEventMessage {

    /** 是否刷新 */
    private boolean refresh;

    public MainCourseRefreshEventMessage(int message, boolean refresh) {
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
