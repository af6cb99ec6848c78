/*
 * Holds a list of ChineseWenYanWenList rows behind a getter and setter that share one reference,
 * null until first set.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseWenYanWenList;

import java.util.List;

public class ChineseWenYanWenListStructure extends BaseBean {
	private List<ChineseWenYanWenList> rows;

	public List<ChineseWenYanWenList> getRows() {
		return rows;
	}

	public void setRows(List<ChineseWenYanWenList> rows) {
		this.rows = rows;
	}
}
