/*
 * Event carrying the online-class filter as a subject id and a grade id, with the int code for
 * BaseEventMessage. Both ids are strings stored as passed, so an empty or null id is delivered
 * unchanged and the receiver decides its meaning.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 在线班级科目/年级筛选
 */
public class ZaiXianBanJiSelectEventMessage extends BaseEventMessage {

    /** 科目ID */
    private String subjectId;
    /** 年级ID */
    private String gradeId;

    public ZaiXianBanJiSelectEventMessage(int message, String subjectId, String gradeId) {
        super(message);
        this.subjectId = subjectId;
        this.gradeId = gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }
}
