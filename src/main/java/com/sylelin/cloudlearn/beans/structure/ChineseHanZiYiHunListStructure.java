/*
 * Pairs a product name with a list of ChineseHanZiYiHunList rows; both stay null until their
 * setters run.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

import java.util.List;

public class ChineseHanZiYiHunListStructure extends BaseBean{

	/**
	 * The field name starts with a capital P, but getProductName and setProductName still expose
	 * it as productName.
	 */
	private String ProductName;
	private List<ChineseHanZiYiHunList> rows;
	
	public String getProductName() {
		return ProductName;
	}
	public void setProductName(String productName) {
		ProductName = productName;
	}

	public List<ChineseHanZiYiHunList> getRows() {
		return rows;
	}

	public void setRows(List<ChineseHanZiYiHunList> rows) {
		this.rows = rows;
	}
}
