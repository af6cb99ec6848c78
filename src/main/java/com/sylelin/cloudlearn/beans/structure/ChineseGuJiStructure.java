/*
 * A BaseBean wrapping one ChineseGuJi object under rows, not a list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseGuJi;

public class ChineseGuJiStructure extends BaseBean{
	private ChineseGuJi rows;

	public ChineseGuJi getRows() {
		return rows;
	}

	public void setRows(ChineseGuJi rows) {
		this.rows = rows;
	}

}
