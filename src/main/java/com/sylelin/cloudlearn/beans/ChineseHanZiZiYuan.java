/*
 * Links one zi with mp4, picture and mPicture strings, each stored and returned unchanged.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 汉字资源
 *
 */
public class ChineseHanZiZiYuan implements Serializable {
	private String mp4;
	private String mPicture;
	private String picture;
	private String zi;
	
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
	/**
	 * getmPicture keeps the lowercase m so that JavaBeans introspection names the property
	 * mPicture, matching the field.
	 */
	public String getmPicture() {
		return mPicture;
	}
	public void setmPicture(String mPicture) {
		this.mPicture = mPicture;
	}
	public String getPicture() {
		return picture;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	
}
