/*
 * A BaseBean holding three separate lists of ChineseSelectBean under grades, bookVers and bookUds;
 * each list has its own getter and setter, and none depends on another.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseSelectBean;

import java.util.List;

public class ChineseGradeSelectListStructure extends BaseBean {
	/**
	 * All three lists share one element type, so only the field an item sits in tells which list
	 * it belongs to.
	 */
	private List<ChineseSelectBean> grades;
	private List<ChineseSelectBean> bookVers;
	private List<ChineseSelectBean> bookUds;

	public List<ChineseSelectBean> getGrades() {
		return grades;
	}

	public void setGrades(List<ChineseSelectBean> grades) {
		this.grades = grades;
	}

	public List<ChineseSelectBean> getBookVers() {
		return bookVers;
	}

	public void setBookVers(List<ChineseSelectBean> bookVers) {
		this.bookVers = bookVers;
	}

	public List<ChineseSelectBean> getBookUds() {
		return bookUds;
	}

	public void setBookUds(List<ChineseSelectBean> bookUds) {
		this.bookUds = bookUds;
	}

	
}
