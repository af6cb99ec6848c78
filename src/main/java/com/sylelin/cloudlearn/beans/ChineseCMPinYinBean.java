/*
 * Groups three picture strings, a voice string, and pinYiPin and faYinYaoLing text with two lists:
 * questions of ChineseCMPinYinQuestion and duyidu of ChineseCMPinYinPictures. All values pass
 * straight through the accessors, and nothing is derived or checked. Unset fields, including both
 * lists, read as null.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

public class ChineseCMPinYinBean implements Serializable{
	private String startPicture;
	private String endPicture;
	private String middlePicture;
	private String voice;
	private List<ChineseCMPinYinQuestion> questions;
	private String pinYiPin;
	private String faYinYaoLing;
	private List<ChineseCMPinYinPictures> duyidu;
	
	public String getPinYiPin() {
		return pinYiPin;
	}
	public void setPinYiPin(String pinYiPin) {
		this.pinYiPin = pinYiPin;
	}
	public String getEndPicture() {
		return endPicture;
	}
	public void setEndPicture(String endPicture) {
		this.endPicture = endPicture;
	}
	public String getFaYinYaoLing() {
		return faYinYaoLing;
	}
	public void setFaYinYaoLing(String faYinYaoLing) {
		this.faYinYaoLing = faYinYaoLing;
	}
	public String getMiddlePicture() {
		return middlePicture;
	}
	public void setMiddlePicture(String middlePicture) {
		this.middlePicture = middlePicture;
	}
	public String getStartPicture() {
		return startPicture;
	}
	public void setStartPicture(String startPicture) {
		this.startPicture = startPicture;
	}
	public String getVoice() {
		return voice;
	}
	public void setVoice(String voice) {
		this.voice = voice;
	}
	/**
	 * Returns the same list object the bean holds, so adding or removing items through it changes
	 * this bean.
	 */
	public List<ChineseCMPinYinQuestion> getQuestions() {
		return questions;
	}
	public void setQuestions(List<ChineseCMPinYinQuestion> questions) {
		this.questions = questions;
	}
	/**
	 * duyidu behaves the same way: the list passed to setDuyidu is kept as is, not copied.
	 */
	public List<ChineseCMPinYinPictures> getDuyidu() {
		return duyidu;
	}
	public void setDuyidu(List<ChineseCMPinYinPictures> duyidu) {
		this.duyidu = duyidu;
	}
	
}
