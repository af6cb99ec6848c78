/*
 * Holds a list of ChineseYiCuoIdiomList rows; the accessors neither copy nor validate, so null or
 * empty lists pass through unchanged.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseYiCuoIdiomList;

import java.util.List;

public class ChineseYiCuoIdiomListStructure extends BaseBean {

	private List<ChineseYiCuoIdiomList> rows;

	public List<ChineseYiCuoIdiomList> getRows() {
		return rows;
	}

	public void setRows(List<ChineseYiCuoIdiomList> rows) {
		this.rows = rows;
	}
	

}
