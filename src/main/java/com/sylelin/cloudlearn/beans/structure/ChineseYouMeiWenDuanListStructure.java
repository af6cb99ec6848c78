/*
 * Pairs a product name with a list of ChineseYouMeiWenDuanList rows. Both start null, and the
 * getters return exactly the references last passed to the setters, without copying.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseYouMeiWenDuanList;

import java.util.List;

public class ChineseYouMeiWenDuanListStructure extends BaseBean{
	private String productName;
	private List<ChineseYouMeiWenDuanList> rows;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public List<ChineseYouMeiWenDuanList> getRows() {
		return rows;
	}

	public void setRows(List<ChineseYouMeiWenDuanList> rows) {
		this.rows = rows;
	}
}
