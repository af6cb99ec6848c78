/*
 * A BaseBean pairing a productName string with a list of ChineseGuJiList rows; both stay null
 * until their setters run.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseGuJiList;

import java.util.List;

public class ChineseGuJiListStructure extends BaseBean{
	private String productName;
	private List<ChineseGuJiList> rows;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public List<ChineseGuJiList> getRows() {
		return rows;
	}

	public void setRows(List<ChineseGuJiList> rows) {
		this.rows = rows;
	}

}
