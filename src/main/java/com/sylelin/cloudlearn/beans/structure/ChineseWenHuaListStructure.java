/*
 * Pairs a product name with a list of ChineseWenHuaListRows entries; both fields are null until
 * set, and the accessors pass references through unchanged.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

import java.util.List;

public class ChineseWenHuaListStructure extends BaseBean {
	private String productName;
	private List<ChineseWenHuaListRows> rows;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public List<ChineseWenHuaListRows> getRows() {
		return rows;
	}

	public void setRows(List<ChineseWenHuaListRows> rows) {
		this.rows = rows;
	}

}
