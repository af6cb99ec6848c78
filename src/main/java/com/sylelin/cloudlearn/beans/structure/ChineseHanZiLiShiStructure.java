/*
 * A BaseBean wrapping one ChineseHanZiLiShi under rows, which stays null until setRows is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseHanZiLiShi;

public class ChineseHanZiLiShiStructure extends BaseBean {

	private ChineseHanZiLiShi rows;

	public ChineseHanZiLiShi getRows() {
		return rows;
	}
	public void setRows(ChineseHanZiLiShi rows) {
		this.rows = rows;
	}
}
