/*
 * Holds one question with text, four opentions strings, daAn, jieXi and an int type; the accessors
 * only store and return values.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class ChineseHanZiTiShengXunLianQuestion implements Serializable{
	private String jieXi;
	private String opentionsA;
	private String opentionsB;
	private String opentionsC;
	private String opentionsD;
	private String daAn;
	private String text;
	/**
	 * If setType is never called, type defaults to 0, the same value as the first case listed
	 * beside it. Anything reading type will therefore treat an unset question as that first kind.
	 */
	private int type;//0,选择题  1，简答题
	public String getJieXi() {
		return jieXi;
	}
	public void setJieXi(String jieXi) {
		this.jieXi = jieXi;
	}
	public String getDaAn() {
		return daAn;
	}
	public void setDaAn(String daAn) {
		this.daAn = daAn;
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
