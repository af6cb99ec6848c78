/*
 * Holds a list of ChineseTiShengXunLianBean rows; the list is null until setRows stores one, and
 * getRows returns that same list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseTiShengXunLianBean;

import java.util.List;

public class ChineseTiShengXunLianListStructure extends BaseBean {

	private List<ChineseTiShengXunLianBean> rows;

	public List<ChineseTiShengXunLianBean> getRows() {
		return rows;
	}

	public void setRows(List<ChineseTiShengXunLianBean> rows) {
		this.rows = rows;
	}

}
