/*
 * Wraps one ChineseHanZiZiYuan object in a field named rows, which holds a single item, not a
 * list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseHanZiZiYuan;

public class ChineseHanZiZiYuanStructure extends BaseBean{

	private ChineseHanZiZiYuan rows;

	public ChineseHanZiZiYuan getRows() {
		return rows;
	}

	public void setRows(ChineseHanZiZiYuan rows) {
		this.rows = rows;
	}

}
