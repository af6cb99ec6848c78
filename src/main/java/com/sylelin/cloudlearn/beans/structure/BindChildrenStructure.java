/*
 * A BaseBean that adds a list of BindChildren rows; setRows keeps the caller's list reference, so
 * later edits to that list show through getRows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.BindChildren;

import java.util.List;

/**
 * <继承> 绑定学生{@link BaseBean}
 */
public class BindChildrenStructure extends BaseBean {

	private List<BindChildren> rows;

	public List<BindChildren> getRows() {
		return rows;
	}

	public void setRows(List<BindChildren> rows) {
		this.rows = rows;
	}

}
