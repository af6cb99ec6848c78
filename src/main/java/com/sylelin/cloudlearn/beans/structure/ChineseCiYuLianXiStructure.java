/*
 * A BaseBean carrying a list of ChineseCiYuLianXi rows, stored and returned as the same reference.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCiYuLianXi;

import java.util.List;

public class ChineseCiYuLianXiStructure extends BaseBean {
	private List<ChineseCiYuLianXi> rows;

	public List<ChineseCiYuLianXi> getRows() {
		return rows;
	}

	public void setRows(List<ChineseCiYuLianXi> rows) {
		this.rows = rows;
	}
}
