/*
 * A BaseBean pairing a productName string with a list of ChineseHanZiTiShengXunLian rows; the
 * setter keeps the caller's list reference, so both sides share one list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseHanZiTiShengXunLian;

import java.util.List;

public class ChineseHanZiTiShengXunLianStructure extends BaseBean {

	private String productName;
	private List<ChineseHanZiTiShengXunLian> rows;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public List<ChineseHanZiTiShengXunLian> getRows() {
		return rows;
	}

	public void setRows(List<ChineseHanZiTiShengXunLian> rows) {
		this.rows = rows;
	}
}
