/*
 * Wraps one ChineseXieZuoJiQiaoDeta object under the name rows; it is a single value, null until
 * setRows is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseXieZuoJiQiaoDeta;

public class ChineseXieZuoJiQiaoDetaStructure extends BaseBean {
	private ChineseXieZuoJiQiaoDeta rows;

	public ChineseXieZuoJiQiaoDeta getRows() {
		return rows;
	}

	public void setRows(ChineseXieZuoJiQiaoDeta rows) {
		this.rows = rows;
	}
	
	
}
