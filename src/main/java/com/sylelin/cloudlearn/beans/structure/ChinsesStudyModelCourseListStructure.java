/*
 * Pairs a list of ChineseStudyModelCourseListBean courses in yxCourses with an int count in
 * kcTotal.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseStudyModelCourseListBean;

import java.util.List;

public class ChinsesStudyModelCourseListStructure extends BaseBean{

	private List<ChineseStudyModelCourseListBean> yxCourses;
	/**
	 * This count is set separately from yxCourses, so nothing here keeps it equal to that list's
	 * size; it reads as 0 when never set.
	 */
	private int kcTotal;
	public List<ChineseStudyModelCourseListBean> getYxCourses() {
		return yxCourses;
	}
	public void setYxCourses(List<ChineseStudyModelCourseListBean> yxCourses) {
		this.yxCourses = yxCourses;
	}
	public int getKcTotal() {
		return kcTotal;
	}
	public void setKcTotal(int kcTotal) {
		this.kcTotal = kcTotal;
	}


	
}
