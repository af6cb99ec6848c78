/*
 * Pairs a product name string with a list of ChineseHanZiYingXiongList rows. Both fields start
 * null, and the accessors store and hand back the same references without copying.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseHanZiYingXiongList;

import java.util.List;

public class ChineseHanZiYingXiongListStructure extends BaseBean{

	private String productName;
	private List<ChineseHanZiYingXiongList> rows;
	
	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public List<ChineseHanZiYingXiongList> getRows() {
		return rows;
	}

	public void setRows(List<ChineseHanZiYingXiongList> rows) {
		this.rows = rows;
	}
}
