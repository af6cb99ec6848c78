/*
 * Event carrying the textbook filter as three id strings (subject, grade and book version), along
 * with the int code given to BaseEventMessage.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 同步教材科目/年级/版本筛选
 */
public class TBJCKeMuSelectEventMessage extends BaseEventMessage {

    /** 科目ID */
    private String subjectId;
    /** 年级ID */
    private String gradeId;
    /** 版本ID */
    private String bookVersionId;

    /**
     * All three ids are strings in a fixed order: subject, then grade, then book version. A
     * swapped pair still compiles, so every post must keep this order.
     */
    public TBJCKeMuSelectEventMessage(int message, String subjectId, String gradeId, String bookVersionId) {
        super(message);
        this.subjectId = subjectId;
        this.gradeId = gradeId;
        this.bookVersionId = bookVersionId;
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

    public String getBookVersionId() {
        return bookVersionId;
    }

    public void setBookVersionId(String bookVersionId) {
        this.bookVersionId = bookVersionId;
    }
}
