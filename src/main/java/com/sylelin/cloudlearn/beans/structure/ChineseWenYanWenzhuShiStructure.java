/*
 * Carries a list of ChineseWenYanWenzhuShi rows alongside a separate zhushi string; the two fields
 * are set independently, and neither setter touches the other's value.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseWenYanWenzhuShi;

import java.util.List;

public class ChineseWenYanWenzhuShiStructure extends BaseBean {

	private List<ChineseWenYanWenzhuShi>rows;

	private String zhushi;
	public List<ChineseWenYanWenzhuShi> getRows() {
		return rows;
	}

	public void setRows(List<ChineseWenYanWenzhuShi> rows) {
		this.rows = rows;
	}

	public String getZhushi() {
		return zhushi;
	}

	public void setZhushi(String zhushi) {
		this.zhushi = zhushi;
	}
}
