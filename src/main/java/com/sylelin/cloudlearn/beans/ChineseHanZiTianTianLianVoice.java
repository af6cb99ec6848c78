/*
 * Gathers the data for one zi: text fields such as jiBen, wanZheng, chengYu, pin and evolve; media
 * strings mp4, nPicture and zPicture; an id; and a list of ChineseHanZiTianTianLianVoiceChild in
 * voice. The accessors only store and return, and nothing is checked, so unset fields read as
 * null.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

public class ChineseHanZiTianTianLianVoice implements Serializable{
	private String mp4;
	
	private String nPicture;
	private String text;
	private String id;
	private String pin;
	private String zPicture;
	private String jiBen;
	private String zi;
	private String wanZheng;
	private String chengYu;//成语
	private String evolve;
	
	private List<ChineseHanZiTianTianLianVoiceChild> voice;
	
	/**
	 * Returns the held list itself, not a copy, so edits through it change this bean.
	 */
	public List<ChineseHanZiTianTianLianVoiceChild> getVoice() {
		return voice;
	}
	public void setVoice(List<ChineseHanZiTianTianLianVoiceChild> voice) {
		this.voice = voice;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getJiBen() {
		return jiBen;
	}
	public void setJiBen(String jiBen) {
		this.jiBen = jiBen;
	}
	public String getWanZheng() {
		return wanZheng;
	}
	public void setWanZheng(String wanZheng) {
		this.wanZheng = wanZheng;
	}
	public String getZi() {
		return zi;
	}
	public void setZi(String zi) {
		this.zi = zi;
	}
	public String getMp4() {
		return mp4;
	}
	public void setMp4(String mp4) {
		this.mp4 = mp4;
	}
	public String getEvolve() {
		return evolve;
	}
	public void setEvolve(String evolve) {
		this.evolve = evolve;
	}

	public String getPin() {
		return pin;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}
	public String getChengYu() {
		return chengYu;
	}
	public void setChengYu(String chengYu) {
		this.chengYu = chengYu;
	}
	
	/**
	 * The lowercase n in getnPicture matters. JavaBeans introspection maps it to the property
	 * nPicture, while getNPicture would map to NPicture, because a name with two leading capitals
	 * is kept as is.
	 */
	public String getnPicture() {
		return nPicture;
	}
	public void setnPicture(String nPicture) {
		this.nPicture = nPicture;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getzPicture() {
		return zPicture;
	}
	public void setzPicture(String zPicture) {
		this.zPicture = zPicture;
	}
	
	
}
