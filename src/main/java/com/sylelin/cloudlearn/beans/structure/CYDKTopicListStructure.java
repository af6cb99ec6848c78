/*
 * A BaseBean carrying a list of CYDKTopicBean rows; getRows returns the stored list itself, or
 * null if none was set.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.CYDKTopicBean;

import java.util.List;

public class CYDKTopicListStructure extends BaseBean {

	private List<CYDKTopicBean> rows;

	public List<CYDKTopicBean> getRows() {
		return rows;
	}

	public void setRows(List<CYDKTopicBean> rows) {
		this.rows = rows;
	}
	
}
