/*
 * A BaseBean pairing a zhushi string with a list of ChineseBiBeiShiCiZhuShiBean rows; each setter
 * stores its argument as given, with no checks.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseBiBeiShiCiZhuShiBean;

import java.util.List;

public class ChineseBiBeiShiCiZhuShiStructure extends BaseBean {

	private String zhushi;
	private List<ChineseBiBeiShiCiZhuShiBean> rows;

	public String getZhushi() {
		return zhushi;
	}

	public void setZhushi(String zhushi) {
		this.zhushi = zhushi;
	}

	public List<ChineseBiBeiShiCiZhuShiBean> getRows() {
		return rows;
	}

	public void setRows(List<ChineseBiBeiShiCiZhuShiBean> rows) {
		this.rows = rows;
	}
}
