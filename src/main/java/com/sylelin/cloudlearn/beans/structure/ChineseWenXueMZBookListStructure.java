/*
 * Holds a list of ChineseWenXueMZBook rows; getRows returns the very list given to setRows, or
 * null before any call.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseWenXueMZBook;

import java.util.List;

public class ChineseWenXueMZBookListStructure extends BaseBean {
	
	private List<ChineseWenXueMZBook> rows;

	public List<ChineseWenXueMZBook> getRows() {
		return rows;
	}

	public void setRows(List<ChineseWenXueMZBook> rows) {
		this.rows = rows;
	}

	

}
