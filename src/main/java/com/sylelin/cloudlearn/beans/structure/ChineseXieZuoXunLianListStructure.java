/*
 * Holds a list of ChineseXieZuoXunLianList rows; no copying or checks happen, so an empty or null
 * list passes straight through.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseXieZuoXunLianList;

import java.util.List;

public class ChineseXieZuoXunLianListStructure extends BaseBean {

	private List<ChineseXieZuoXunLianList> rows;

	public List<ChineseXieZuoXunLianList> getRows() {
		return rows;
	}

	public void setRows(List<ChineseXieZuoXunLianList> rows) {
		this.rows = rows;
	}

	
}
