/*
 * Holds a list of ChineseWenHuaListChind rows, stored and returned by reference; getRows yields
 * null if setRows was never called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseWenHuaListChind;

import java.util.List;

public class ChineseWenHuaChildListStructure extends BaseBean {

	private List<ChineseWenHuaListChind> rows;

	public List<ChineseWenHuaListChind> getRows() {
		return rows;
	}

	public void setRows(List<ChineseWenHuaListChind> rows) {
		this.rows = rows;
	}

}
