/*
 * A BaseBean pairing an int count with a list of ChineseHanZiTianTianLianList rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseHanZiTianTianLianList;

import java.util.List;

public class ChineseHanZiTianTianLianListStructure extends BaseBean {
	/**
	 * The capitalised name lets setUnknowcount assign it without "this"; as an int, it reads 0
	 * when never set.
	 */
	private int Unknowcount;
	private List<ChineseHanZiTianTianLianList> rows;

	public int getUnknowcount() {
		return Unknowcount;
	}

	public void setUnknowcount(int unknowcount) {
		Unknowcount = unknowcount;
	}

	public List<ChineseHanZiTianTianLianList> getRows() {
		return rows;
	}

	public void setRows(List<ChineseHanZiTianTianLianList> rows) {
		this.rows = rows;
	}
}
