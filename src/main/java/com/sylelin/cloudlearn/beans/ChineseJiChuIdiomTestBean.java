/*
 * Holds one question: neirong, chengyu, four option strings, answer and expliain, plus a text id,
 * all passed through accessors without checks.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 基础成语 数据
 *
 */
public class ChineseJiChuIdiomTestBean implements Serializable{
	private String id;
	private String neirong;//内容
	private String chengyu;//成语
	private String opentionsA;
	private String opentionsB;
	private String opentionsC;
	private String opentionsD;
	/**
	 * answer is not checked here against the four option fields.
	 */
	private String answer;//答案
	private String expliain;//答案解析
	
	public String getExpliain() {
		return expliain;
	}
	public void setExpliain(String expliain) {
		this.expliain = expliain;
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
	public String getChengyu() {
		return chengyu;
	}
	public void setChengyu(String chengyu) {
		this.chengyu = chengyu;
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
	
	/**
	 * As the only constructor, this public no-argument one lets the class be built reflectively,
	 * and it leaves every field null until its setter runs. Removing it would change nothing while
	 * no other constructor exists, since Java then supplies the same default.
	 */
	public ChineseJiChuIdiomTestBean(){}

	
}
