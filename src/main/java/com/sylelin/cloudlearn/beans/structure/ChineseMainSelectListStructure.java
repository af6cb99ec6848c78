package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseMainSelectBean;
import com.sylelin.cloudlearn.beans.ChineseSelectBean;

import java.util.List;

public class ChineseMainSelectListStructure extends BaseBean{

	/**
	 * children uses ChineseMainSelectBean, while periods, grades, bookVers and bookUds share
	 * ChineseSelectBean. All five start null and are set separately. The setters keep the caller's
	 * list rather than a copy, so later edits to it show through the getters.
	 */
	private List<ChineseMainSelectBean> children;
	private List<ChineseSelectBean> periods;
	private List<ChineseSelectBean> grades;
	private List<ChineseSelectBean> bookVers;
	private List<ChineseSelectBean> bookUds;
	/**
	 * @return the children
	 */
	public List<ChineseMainSelectBean> getChildren() {
		return children;
	}
	/**
	 * @param children the children to set
	 */
	public void setChildren(List<ChineseMainSelectBean> children) {
		this.children = children;
	}
	/**
	 * @return the periods
	 */
	public List<ChineseSelectBean> getPeriods() {
		return periods;
	}
	/**
	 * @param periods the periods to set
	 */
	public void setPeriods(List<ChineseSelectBean> periods) {
		this.periods = periods;
	}
	/**
	 * @return the grades
	 */
	public List<ChineseSelectBean> getGrades() {
		return grades;
	}
	/**
	 * @param grades the grades to set
	 */
	public void setGrades(List<ChineseSelectBean> grades) {
		this.grades = grades;
	}
	/**
	 * @return the bookVers
	 */
	public List<ChineseSelectBean> getBookVers() {
		return bookVers;
	}
	/**
	 * @param bookVers the bookVers to set
	 */
	public void setBookVers(List<ChineseSelectBean> bookVers) {
		this.bookVers = bookVers;
	}
	/**
	 * @return the bookUds
	 */
	public List<ChineseSelectBean> getBookUds() {
		return bookUds;
	}
	/**
	 * @param bookUds the bookUds to set
	 */
	public void setBookUds(List<ChineseSelectBean> bookUds) {
		this.bookUds = bookUds;
	}
	

	
}
