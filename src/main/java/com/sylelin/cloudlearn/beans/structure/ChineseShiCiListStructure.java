/*
 * Pairs a product name with a list of ChineseShiCiListBean rows, exposing each through a getter
 * and setter that keep the caller's reference rather than a copy.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseShiCiListBean;

import java.util.List;

public class ChineseShiCiListStructure extends BaseBean {

	private String productName;
	private List<ChineseShiCiListBean> rows;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public List<ChineseShiCiListBean> getRows() {
		return rows;
	}

	public void setRows(List<ChineseShiCiListBean> rows) {
		this.rows = rows;
	}

}
