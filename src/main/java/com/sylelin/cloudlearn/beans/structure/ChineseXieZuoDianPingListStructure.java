/*
 * Holds a list of ChineseXieZuoDianPingList rows; the setter keeps the caller's list itself, so
 * later changes to it show through getRows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseXieZuoDianPingList;

import java.util.List;

public class ChineseXieZuoDianPingListStructure extends BaseBean{
	private List<ChineseXieZuoDianPingList> rows;
	
	public List<ChineseXieZuoDianPingList> getRows() {
		return rows;
	}

	public void setRows(List<ChineseXieZuoDianPingList> rows) {
		this.rows = rows;
	}
	
}
