/*
 * Event carrying one subject id as text for the activity topic screen. The int code is handed to
 * BaseEventMessage, and the id is stored unchecked.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 活动专题科目选择
 */
public class HDKeMuSelectEventMessage extends BaseEventMessage {

    /** 科目ID */
    private String subjectId;

    public HDKeMuSelectEventMessage(int message, String subjectId) {
        super(message);
        this.subjectId = subjectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
