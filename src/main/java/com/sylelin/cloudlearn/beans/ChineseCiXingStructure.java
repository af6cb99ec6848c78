/*
 * Adds one ChineseCiXing, kept in rows, to what BaseBean declares.
 */
package com.sylelin.cloudlearn.beans;

public class ChineseCiXingStructure extends BaseBean{
	private ChineseCiXing rows;

	public ChineseCiXing getRows() {
		return rows;
	}


	public void setRows(ChineseCiXing rows) {
		this.rows = rows;
	}
	
	
	
}
