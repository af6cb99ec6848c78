/*
 * Holds a list of ClassXueXiDongTaiList rows; getRows returns the list last given to setRows, or
 * null if none was.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ClassXueXiDongTaiList;

import java.util.List;

public class ClassXueXiDongTaiListStructure extends BaseBean{

	private List<ClassXueXiDongTaiList> rows;

	public List<ClassXueXiDongTaiList> getRows() {
		return rows;
	}

	public void setRows(List<ClassXueXiDongTaiList> rows) {
		this.rows = rows;
	}

}
