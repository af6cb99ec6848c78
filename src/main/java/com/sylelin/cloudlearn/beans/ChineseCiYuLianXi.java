/*
 * Holds one multiple-choice item: a name, four option strings, the answer and jiexi, all reached
 * through plain accessors.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 词语理解词义辨析选择题B 模型------> 存储用对象
 *
 */
public class ChineseCiYuLianXi implements Serializable{
	private String name;
	/**
	 * The four options are separate fields rather than a list, so adding a fifth option means
	 * adding a new field and accessor pair.
	 */
	private String opentionsA;
	private String opentionsB;
	private String opentionsC;
	private String opentionsD;
	/**
	 * answer is free text; the bean does not check that it names one of opentionsA to opentionsD,
	 * and it stays null until set.
	 */
	private String answer;
	private String jiexi;
	public String getJiexi() {
		return jiexi;
	}
	public void setJiexi(String jiexi) {
		this.jiexi = jiexi;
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
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	
}
