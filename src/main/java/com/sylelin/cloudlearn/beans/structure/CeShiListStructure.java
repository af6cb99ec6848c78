/*
 * A BaseBean carrying a list of WoDeCeShiList rows, null until setRows stores a list reference.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.WoDeCeShiList;

import java.util.List;

public class CeShiListStructure extends BaseBean {

	private List<WoDeCeShiList> rows;

	public List<WoDeCeShiList> getRows() {
		return rows;
	}

	public void setRows(List<WoDeCeShiList> rows) {
		this.rows = rows;
	}
}
