/*
 * Holds a list of ChineseYouMeiWenDuan rows with no product name; getRows returns whatever list
 * setRows last stored.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseYouMeiWenDuan;

import java.util.List;

public class ChineseYouMeiWenDuanStructure extends BaseBean{

	private List<ChineseYouMeiWenDuan> rows;

	public List<ChineseYouMeiWenDuan> getRows() {
		return rows;
	}

	public void setRows(List<ChineseYouMeiWenDuan> rows) {
		this.rows = rows;
	}
}
