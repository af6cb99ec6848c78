/*
 * Event message for a Chinese-study selection. It passes an int message code to BaseEventMessage
 * and carries five String selections: module, stage, grade, textbook version and book. The
 * constructor sets all of them at once, and setters allow later changes.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

public class ChineseStudySelectEventMessage extends BaseEventMessage {

	
    /** 模块ID */
    private String moduleId;
    /** 学段ID */
    private String periodId;
    /** 年级ID */
    private String gradeId;
    /** 版本ID */
    private String bookVersionId;
    /** "上册、下册、文言文"中的一个 */
    private String book;

	/**
	 * The super(message) call must come first, so the message code is stored by the base class
	 * before the selection fields. No argument is checked, so nulls are kept as given.
	 */
	public ChineseStudySelectEventMessage(int message, String moduleId, String periodId, String gradeId, String bookVersionId, String book) {
		super(message);
		this.moduleId = moduleId;
		this.periodId = periodId;
		this.gradeId = gradeId;
		this.bookVersionId = bookVersionId;
		this.book = book;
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

	public String getBookVersionId() {
		return bookVersionId;
	}

	public void setBookVersionId(String bookVersionId) {
		this.bookVersionId = bookVersionId;
	}

	public String getBook() {
		return book;
	}

	public void setBook(String book) {
		this.book = book;
	}
}
