/*
 * Pairs a list of ClassListBean rows with an int classTotal.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ClassListBean;

import java.util.List;

public class ClassListStructure extends BaseBean {
	/**
	 * This total is stored independently of classRows, so it need not match classRows.size(); an
	 * unset total reads as 0.
	 */
	private int classTotal;
	private List<ClassListBean> classRows;

	public int getClassTotal() {
		return classTotal;
	}

	public void setClassTotal(int classTotal) {
		this.classTotal = classTotal;
	}

	public List<ClassListBean> getClassRows() {
		return classRows;
	}

	public void setClassRows(List<ClassListBean> classRows) {
		this.classRows = classRows;
	}

}
