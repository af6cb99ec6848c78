/*
 * Wraps a single ChineseWenYanWen object in a field named rows; getRows returns null until setRows
 * stores one.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseWenYanWen;

public class ChineseWenYanWenStructure extends BaseBean {

	private ChineseWenYanWen rows;

	public ChineseWenYanWen getRows() {
		return rows;
	}

	public void setRows(ChineseWenYanWen rows) {
		this.rows = rows;
	}
	
	
}
