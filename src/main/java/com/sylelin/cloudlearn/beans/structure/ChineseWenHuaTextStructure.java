/*
 * Wraps one ChineseWenHuaText object in a field named rows, which holds a single item, not a list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseWenHuaText;

public class ChineseWenHuaTextStructure extends BaseBean {

	
	private ChineseWenHuaText rows;

	public ChineseWenHuaText getRows() {
		return rows;
	}

	public void setRows(ChineseWenHuaText rows) {
		this.rows = rows;
	}
	
}
