/*
 * Wraps a single ChineseYiCuoIdiomBean in a field named chengyu rather than rows; it stays null
 * until setChengyu is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseYiCuoIdiomBean;

public class ChineseYiCuoIdiomStructure extends BaseBean {

	private ChineseYiCuoIdiomBean chengyu;

	public ChineseYiCuoIdiomBean getChengyu() {
		return chengyu;
	}

	public void setChengyu(ChineseYiCuoIdiomBean chengyu) {
		this.chengyu = chengyu;
	}

	
}
