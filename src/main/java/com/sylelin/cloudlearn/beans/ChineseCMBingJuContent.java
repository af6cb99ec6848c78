/*
 * Stores six independent String fields for one entry, including an id kept as text. No constructor
 * assigns anything, so all fields start null.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 病句修正 练习 答案等
 *
 */
public class ChineseCMBingJuContent implements Serializable{
	private String id;
	private String liju;
	private String xiuzheng;
	/**
	 * daan is stored as given; nothing in this class checks it against liju or xiuzheng.
	 */
	private String daan;
	private String jiexi;
	private String lianxi;
	public String getJiexi() {
		return jiexi;
	}
	public void setJiexi(String jiexi) {
		this.jiexi = jiexi;
	}
	public String getDaan() {
		return daan;
	}
	public void setDaan(String daan) {
		this.daan = daan;
	}
	public String getXiuzheng() {
		return xiuzheng;
	}
	public void setXiuzheng(String xiuzheng) {
		this.xiuzheng = xiuzheng;
	}
	public String getLiju() {
		return liju;
	}
	public void setLiju(String liju) {
		this.liju = liju;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getLianxi() {
		return lianxi;
	}
	public void setLianxi(String lianxi) {
		this.lianxi = lianxi;
	}
}
