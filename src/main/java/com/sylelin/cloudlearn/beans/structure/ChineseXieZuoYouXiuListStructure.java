/*
 * Holds a list of ChineseXieZuoYouXiuList rows; setRows stores the given list as is, and getRows
 * hands that same list back.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseXieZuoYouXiuList;

import java.util.List;

public class ChineseXieZuoYouXiuListStructure extends BaseBean{
	
	private List<ChineseXieZuoYouXiuList> rows;

	public List<ChineseXieZuoYouXiuList> getRows() {
		return rows;
	}

	public void setRows(List<ChineseXieZuoYouXiuList> rows) {
		this.rows = rows;
	}
}
