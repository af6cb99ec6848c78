/*
 * Stores one question: text, four option strings, answer, jieXi and an int type. The getters and
 * setters move values in and out unchanged.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class ChineseGuoXueXunLianQuestion implements Serializable{
	private String jieXi;
	private String opentionsA;
	private String opentionsB;
	private String opentionsC;
	private String opentionsD;
	private String answer;
	private String text;
	/**
	 * type is a primitive int, so it can never be null. A bean whose type was never set reads 0,
	 * which cannot be told apart from an explicit setType(0).
	 */
	private int type;
	public String getJieXi() {
		return jieXi;
	}
	public void setJieXi(String jieXi) {
		this.jieXi = jieXi;
	}
	public String getOpentionsA() {
		return opentionsA;
	}
	public void setOpentionsA(String opentionsA) {
		this.opentionsA = opentionsA;
	}
	public String getOpentionsB() {
		return opentionsB;
	}
	public void setOpentionsB(String opentionsB) {
		this.opentionsB = opentionsB;
	}
	public String getOpentionsC() {
		return opentionsC;
	}
	public void setOpentionsC(String opentionsC) {
		this.opentionsC = opentionsC;
	}
	public String getOpentionsD() {
		return opentionsD;
	}
	public void setOpentionsD(String opentionsD) {
		this.opentionsD = opentionsD;
	}
	public String getAnswer() {
		return answer;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	
}
