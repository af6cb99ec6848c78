/*
 * Pairs a product name with a list of ChineseHanZiZiYuanList rows; getRows returns the exact list
 * passed to setRows, so edits through either reference change this object.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseHanZiZiYuanList;

import java.util.List;

public class ChineseHanZiZiYuanListStructure extends BaseBean{

	private String productName;
	private List<ChineseHanZiZiYuanList> rows;

	public List<ChineseHanZiZiYuanList> getRows() {
		return rows;
	}

	public void setRows(List<ChineseHanZiZiYuanList> rows) {
		this.rows = rows;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
