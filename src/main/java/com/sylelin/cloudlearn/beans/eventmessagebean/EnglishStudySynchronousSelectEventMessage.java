/*
 * Event message for an English synchronous-study selection. It passes an int message code to
 * BaseEventMessage and carries six String ids: module, stage, grade, book, volume and series
 * grade. The constructor sets all six, and setters can replace each one afterwards.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

public class EnglishStudySynchronousSelectEventMessage extends BaseEventMessage {
    /** 模块ID */
    private String moduleId;
    /** 学段ID */
    private String periodId;
    /** 年级ID */
    private String gradeId;
    /** 版本ID */
    private String bookId;
    /** 分册ID */
    private String bookVersionId;
    /** seriesGradeId */
    private String bookVId;

    /**
     * All six selection arguments are Strings, so passing bookId, bookVersionId and bookVId in the
     * wrong order still compiles. Their values end up in the wrong fields without any error.
     */
    public EnglishStudySynchronousSelectEventMessage(int message, String moduleId, String periodId, String gradeId, String bookId, String bookVersionId, String bookVId) {
		super(message);
		this.moduleId = moduleId;
		this.periodId = periodId;
		this.gradeId = gradeId;
		this.bookId = bookId;
		this.bookVersionId = bookVersionId;
		this.bookVId = bookVId;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public String getPeriodId() {
		return periodId;
	}

	public void setPeriodId(String periodId) {
		this.periodId = periodId;
	}

	public String getGradeId() {
		return gradeId;
	}

	public void setGradeId(String gradeId) {
		this.gradeId = gradeId;
	}

	public String getBookId() {
		return bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

	public String getBookVersionId() {
		return bookVersionId;
	}

	public void setBookVersionId(String bookVersionId) {
		this.bookVersionId = bookVersionId;
	}

	public String getBookVId() {
		return bookVId;
	}

	public void setBookVId(String bookVId) {
		this.bookVId = bookVId;
	}
}
