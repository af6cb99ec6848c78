/*
 * Event message for a subject selection that carries a subject id and a models type on top of the
 * int message code given to BaseEventMessage.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

public class PPJFKeMuSelectEventMessage extends BaseEventMessage {

	/** 学科ID */
    private String subjectId;
    /** 殊途同归的类型为1 课本升华的类型为2*/
    private String models;

	/**
	 * The models value is kept as the String given. Nothing limits it to the two values named in
	 * the field comment.
	 */
	public PPJFKeMuSelectEventMessage(int message, String subjectId, String models) {
		super(message);
		this.subjectId = subjectId;
		this.models = models;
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
}
