/*
 * Holds seven String fields for one entry, read and written through paired accessors with no
 * checks, so unset fields read as null.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class ChineseBiBeiShiGeBean implements Serializable{
	private String name;
	private String text;
	private String shangXi;
	private String zuoZhe;
	private String zhuShu;
	private String beiJing;
	/**
	 * Like every field here, voice is stored exactly as given; the bean does not check its format
	 * or that it refers to anything.
	 */
	private String voice;
	
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getZhuShu() {
		return zhuShu;
	}
	public void setZhuShu(String zhuShu) {
		this.zhuShu = zhuShu;
	}
	public String getBeiJing() {
		return beiJing;
	}
	public void setBeiJing(String beiJing) {
		this.beiJing = beiJing;
	}
	public String getShangXi() {
		return shangXi;
	}
	public void setShangXi(String shangXi) {
		this.shangXi = shangXi;
	}
	public String getZuoZhe() {
		return zuoZhe;
	}
	public void setZuoZhe(String zuoZhe) {
		this.zuoZhe = zuoZhe;
	}
	public String getVoice() {
		return voice;
	}
	public void setVoice(String voice) {
		this.voice = voice;
	}
	
	
}
