/*
 * Plain holder of nine String fields for one text entry, each reached by a matching getter and
 * setter. Nothing is computed, validated or shared between fields, so any field that is never set
 * stays null.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or renaming a field changes that value, and previously serialized
 * copies will no longer read back.
 */
public class ChineseBiBeiShiCiBean implements Serializable{
	private String shangXi;//赏析
	private String beiJing;//背景
	private String zhuShu;//注释
	private String changKaoZhiShi;//常考知识
	private String yiWen;//译文
	private String pinYin;//拼音
	private String tiMu;//题目
	
	private String zhengWen;//正文
	private String jianJie;//简介
	
	public String getTiMu() {
		return tiMu;
	}
	public void setTiMu(String tiMu) {
		this.tiMu = tiMu;
	}
	public String getZhengWen() {
		return zhengWen;
	}
	public void setZhengWen(String zhengWen) {
		this.zhengWen = zhengWen;
	}
	public String getJianJie() {
		return jianJie;
	}
	public void setJianJie(String jianJie) {
		this.jianJie = jianJie;
	}
	public String getBeiJing() {
		return beiJing;
	}
	public void setBeiJing(String beiJing) {
		this.beiJing = beiJing;
	}
	public String getZhuShu() {
		return zhuShu;
	}
	public void setZhuShu(String zhuShu) {
		this.zhuShu = zhuShu;
	}
	public String getYiWen() {
		return yiWen;
	}
	public void setYiWen(String yiWen) {
		this.yiWen = yiWen;
	}
	public String getShangXi() {
		return shangXi;
	}
	public void setShangXi(String shangXi) {
		this.shangXi = shangXi;
	}
	public String getChangKaoZhiShi() {
		return changKaoZhiShi;
	}
	public void setChangKaoZhiShi(String changKaoZhiShi) {
		this.changKaoZhiShi = changKaoZhiShi;
	}
	public String getPinYin() {
		return pinYin;
	}
	public void setPinYin(String pinYin) {
		this.pinYin = pinYin;
	}
	
	
}
