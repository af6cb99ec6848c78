/*
 * A BaseBean pairing a productName string with a list of ChineseGuoXueXunLian rows, each set
 * independently through its own setter.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseGuoXueXunLian;

import java.util.List;

public class ChineseGuoXueXunLianStructure extends BaseBean {

	private String productName;
	private List<ChineseGuoXueXunLian> rows;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public List<ChineseGuoXueXunLian> getRows() {
		return rows;
	}

	public void setRows(List<ChineseGuoXueXunLian> rows) {
		this.rows = rows;
	}
}
