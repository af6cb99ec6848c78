/*
 * A BaseBean pairing a kuozhan string with a list of ChineseBiBeiShiCiTuoZhan rows; the two fields
 * are set independently, and either may be null.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseBiBeiShiCiTuoZhan;

import java.util.List;

public class ChineseBiBeiShiCiTuoZhanStructure extends BaseBean {
	private String kuozhan;
	private List<ChineseBiBeiShiCiTuoZhan> rows;

	public String getKuozhan() {
		return kuozhan;
	}

	public void setKuozhan(String kuozhan) {
		this.kuozhan = kuozhan;
	}

	public List<ChineseBiBeiShiCiTuoZhan> getRows() {
		return rows;
	}

	public void setRows(List<ChineseBiBeiShiCiTuoZhan> rows) {
		this.rows = rows;
	}
	
	
}
