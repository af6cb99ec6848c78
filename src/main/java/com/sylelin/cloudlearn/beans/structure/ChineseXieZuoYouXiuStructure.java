/*
 * Wraps one ChineseXieZuoYouXiu object under the name rows, so getRows yields a single item, or
 * null before setRows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseXieZuoYouXiu;

public class ChineseXieZuoYouXiuStructure extends BaseBean{

	private ChineseXieZuoYouXiu rows;

	public ChineseXieZuoYouXiu getRows() {
		return rows;
	}

	public void setRows(ChineseXieZuoYouXiu rows) {
		this.rows = rows;
	}
	
}
