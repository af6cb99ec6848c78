/*
 * A BaseBean wrapping one ChineseBiBeiShiCiTuoZhanDataBean; the field is named rows, but it holds
 * a single object, not a list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseBiBeiShiCiTuoZhanDataBean;

public class ChineseBiBeiShiCiTuoZhanDataStructure extends BaseBean {
	    private ChineseBiBeiShiCiTuoZhanDataBean rows;

	public ChineseBiBeiShiCiTuoZhanDataBean getRows() {
		return rows;
	}

	public void setRows(ChineseBiBeiShiCiTuoZhanDataBean rows) {
		this.rows = rows;
	}
}
