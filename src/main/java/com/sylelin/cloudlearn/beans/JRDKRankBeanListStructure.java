/*
 * Carries one ranking result for today's course study: two counts, two int flags and a list of
 * ranked entries. Each value is set through a plain setter and read back unchanged. The class
 * extends BaseBean.
 */
package com.sylelin.cloudlearn.beans;

import java.util.List;

/**
 * 今日读课排行出参数
 *
 */
public class JRDKRankBeanListStructure extends BaseBean {

	/**
	 * Both flags are plain ints with no range check, so a value other than the two listed in the
	 * comments is stored as given.
	 */
	private int allFlag; // 1-未超越 0=已超越
	private int todayFlag; // 1=未超越 0=已超越
	private int today; // 今日学习课程数
	private int all; // 总学习课程数
	/**
	 * The setter stores the caller's list reference itself, so a null list stays null for readers.
	 */
	private List<JRDKRankBean> rows;

	public int getAllFlag() {
		return allFlag;
	}

	public void setAllFlag(int allFlag) {
		this.allFlag = allFlag;
	}

	public int getTodayFlag() {
		return todayFlag;
	}

	public void setTodayFlag(int todayFlag) {
		this.todayFlag = todayFlag;
	}

	public int getToday() {
		return today;
	}

	public void setToday(int today) {
		this.today = today;
	}

	public int getAll() {
		return all;
	}

	public void setAll(int all) {
		this.all = all;
	}

	public List<JRDKRankBean> getRows() {
		return rows;
	}

	public void setRows(List<JRDKRankBean> rows) {
		this.rows = rows;
	}

}
