/*
 * Holds a list of ChineseXieZuoJiQiaoList rows, null until setRows is called, with getRows
 * returning the same list reference.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseXieZuoJiQiaoList;

import java.util.List;

public class ChineseXieZuoJiQiaoListStructure extends BaseBean{

	private List<ChineseXieZuoJiQiaoList> rows;

	public List<ChineseXieZuoJiQiaoList> getRows() {
		return rows;
	}

	public void setRows(List<ChineseXieZuoJiQiaoList> rows) {
		this.rows = rows;
	}
}
