/*
 * A BaseBean pairing a productName string with a list of ChineseHanZiLiShiList rows;
 * ChineseHanZiLiShiStructure holds a single ChineseHanZiLiShi instead.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseHanZiLiShiList;

import java.util.List;

public class ChineseHanZiLiShiListStructure extends BaseBean {

	private String productName;
	private List<ChineseHanZiLiShiList> rows;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public List<ChineseHanZiLiShiList> getRows() {
		return rows;
	}

	public void setRows(List<ChineseHanZiLiShiList> rows) {
		this.rows = rows;
	}
}
