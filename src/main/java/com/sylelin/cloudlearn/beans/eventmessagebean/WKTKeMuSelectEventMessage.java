/*
 * Event carrying the micro-class filter: subject, module and grade ids as strings, plus an int
 * sort type, together with the int code for BaseEventMessage.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 微课堂科目/模块/年级筛选
 */
public class WKTKeMuSelectEventMessage extends BaseEventMessage {

    /** 科目ID */
    private String subjectId;
    /** 模块ID */
    private String models;
    /** 年级ID */
    private String gradeId;
    /** 排序类型 */
    private int type;

    /**
     * The two ints are easy to confuse: message is the event code passed to the superclass, while
     * type is the sort choice kept here. The three strings follow in subject, models, grade order.
     */
    public WKTKeMuSelectEventMessage(int message, String subjectId, String models, String gradeId, int type) {
        super(message);
        this.subjectId = subjectId;
        this.models = models;
        this.gradeId = gradeId;
        this.type = type;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getModels() {
        return models;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
