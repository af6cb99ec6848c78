/*
 * Stores one training question: id, guanka, neirong, four option strings, answer and explain, each
 * a String held and returned unchanged. Nothing checks answer against the options or guanka
 * against any range, and every field is null until set.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class ChineseTiShengXunLianBean implements Serializable{
	/**
	 * -------------------------提升训练------------------------------
	 */
	private String id;
	/**
	 * guanka is a String, so ordering by it as text puts "10" before "2".
	 */
	private String guanka;//关卡
	private String neirong;
	private String opentionsA;
	private String opentionsB;
	private String opentionsC;
	private String opentionsD;
	private String answer;
	private String explain;//解析
	
	public String getExplain() {
		return explain;
	}
	public void setExplain(String explain) {
		this.explain = explain;
	}
	public String getGuanka() {
		return guanka;
	}
	public void setGuanka(String guanka) {
		this.guanka = guanka;
	}
	public String getAnswer() {
		return answer;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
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
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getNeirong() {
		return neirong;
	}
	public void setNeirong(String neirong) {
		this.neirong = neirong;
	}

}
