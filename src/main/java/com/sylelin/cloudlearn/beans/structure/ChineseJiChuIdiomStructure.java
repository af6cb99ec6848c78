/*
 * Wraps a single ChineseJiChuIdiomBean in a field called rows; it stays null until setRows is
 * called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseJiChuIdiomBean;

public class ChineseJiChuIdiomStructure extends BaseBean{

	private ChineseJiChuIdiomBean rows;

	public ChineseJiChuIdiomBean getRows() {
		return rows;
	}

	public void setRows(ChineseJiChuIdiomBean rows) {
		this.rows = rows;
	}

	
}
