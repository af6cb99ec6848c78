/*
 * Groups one ChineseJiChuIdiomBeanZhongXue object, stored as rows, with a list of
 * ChineseJiChuIdiomTestBean questions. The two fields are independent: setting one leaves the
 * other untouched, and each is null until its setter runs.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseJiChuIdiomBeanZhongXue;
import com.sylelin.cloudlearn.beans.ChineseJiChuIdiomTestBean;

import java.util.List;

public class ChineseJiChuIdiomTestStructure  extends BaseBean{

	private ChineseJiChuIdiomBeanZhongXue rows;
	private List<ChineseJiChuIdiomTestBean> questions;
	
	public ChineseJiChuIdiomBeanZhongXue getRows() {
		return rows;
	}
	public void setRows(ChineseJiChuIdiomBeanZhongXue rows) {
		this.rows = rows;
	}
	public List<ChineseJiChuIdiomTestBean> getQuestions() {
		return questions;
	}
	public void setQuestions(List<ChineseJiChuIdiomTestBean> questions) {
		this.questions = questions;
	}

	
}
