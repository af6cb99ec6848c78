/*
 * Describes one cell of a study-community grid: an id, a group name, a selected flag, and image,
 * background and selected-image references. Unlike most beans in this package it is not
 * Serializable. Only the constructor fixes the id, name and selection; the other fields come from
 * setters.
 */
package com.sylelin.cloudlearn.beans;

public class StudyCommuityGridItem {
	private String mId;
	private String mGroupName;
	private String mGroupImg;
	private boolean isSelect;
	private String mGroupBg;
	private String mSelectImg;

	/**
	 * The final value of isSelect is the argument passed in. The image, background and
	 * selected-image fields stay null until their setters are called.
	 */
	public StudyCommuityGridItem(String mId, String mGroupName,boolean isSelect) {
		this.isSelect = false;
		this.mId = mId;
		this.mGroupName = mGroupName;
		this.isSelect = isSelect;
	}

	public String getmId() {
		return mId;
	}

	public void setmId(String mId) {
		this.mId = mId;
	}

	public String getmGroupName() {
		return mGroupName;
	}

	public void setmGroupName(String mGroupName) {
		this.mGroupName = mGroupName;
	}

	public String getmGroupImg() {
		return mGroupImg;
	}

	public void setmGroupImg(String mGroupImg) {
		this.mGroupImg = mGroupImg;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public String getmGroupBg() {
		return mGroupBg;
	}

	public void setmGroupBg(String mGroupBg) {
		this.mGroupBg = mGroupBg;
	}

	public String getmSelectImg() {
		return mSelectImg;
	}

	public void setmSelectImg(String mSelectImg) {
		this.mSelectImg = mSelectImg;
	}

}
