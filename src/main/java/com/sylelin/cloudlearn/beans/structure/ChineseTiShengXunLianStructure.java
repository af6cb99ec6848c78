/*
 * Wraps a single ChineseTiShengXunLianContentBean under the name rows, so callers read one content
 * object, not a list, from getRows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseTiShengXunLianContentBean;

public class ChineseTiShengXunLianStructure extends BaseBean {

	private ChineseTiShengXunLianContentBean rows;

	public ChineseTiShengXunLianContentBean getRows() {
		return rows;
	}

	public void setRows(ChineseTiShengXunLianContentBean rows) {
		this.rows = rows;
	}

}
