/*
 * A BaseBean with a langdu string and a single ChineseBiBeiShiCiBean under rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseBiBeiShiCiBean;

public class ChineseBiBeiShiCiStructure extends BaseBean {
	private String langdu;
	/**
	 * Despite the plural name, this holds one object, not a list.
	 */
	private ChineseBiBeiShiCiBean rows;


	public String getLangdu() {
		return langdu;
	}

	public void setLangdu(String langdu) {
		this.langdu = langdu;
	}

	public ChineseBiBeiShiCiBean getRows() {
		return rows;
	}

	public void setRows(ChineseBiBeiShiCiBean rows) {
		this.rows = rows;
	}
	
	
	
}
