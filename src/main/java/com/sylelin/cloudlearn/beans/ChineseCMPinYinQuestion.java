/*
 * Holds one question item: pinyin, liju and ciyu text, matching liJuVoice and ciYuVoice strings,
 * and an order value. All of them are set and read without checks.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class ChineseCMPinYinQuestion implements Serializable{
	private String pinyin;
	private String liju;
	private String ciyu;
	/**
	 * order is a String, so when two orders are compared as text, "10" comes before "9".
	 */
	private String order;
	private String liJuVoice;
	private String ciYuVoice;
	public String getPinyin() {
		return pinyin;
	}
	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}
	public String getLiju() {
		return liju;
	}
	public void setLiju(String liju) {
		this.liju = liju;
	}
	public String getCiyu() {
		return ciyu;
	}
	public void setCiyu(String ciyu) {
		this.ciyu = ciyu;
	}
	public String getOrder() {
		return order;
	}
	public void setOrder(String order) {
		this.order = order;
	}
	public String getLiJuVoice() {
		return liJuVoice;
	}
	public void setLiJuVoice(String liJuVoice) {
		this.liJuVoice = liJuVoice;
	}
	public String getCiYuVoice() {
		return ciYuVoice;
	}
	public void setCiYuVoice(String ciYuVoice) {
		this.ciYuVoice = ciYuVoice;
	}
	
	
}
