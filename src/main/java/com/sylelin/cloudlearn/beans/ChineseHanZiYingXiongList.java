/*
 * Holds one item's text, daAn, jieXi and voice as plain strings, each stored and returned
 * unchanged and null until set.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 汉字英雄 选择题
 *
 */
public class ChineseHanZiYingXiongList implements Serializable{

	private String jieXi;
	
	/**
	 * daAn is stored as given; the bean does not compare it with text.
	 */
	private String daAn;
	private String text;
	private String voice;
	public String getVoice() {
		return voice;
	}
	public void setVoice(String voice) {
		this.voice = voice;
	}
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
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	
	
}
