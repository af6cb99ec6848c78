/*
 * Wraps one ClassNewsList object in a field named rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ClassNewsList;

public class ClassNewsListStructure extends BaseBean{

	/**
	 * The field is public, so it can be read or replaced directly as well as through the
	 * accessors.
	 */
	public ClassNewsList rows;

	public ClassNewsList getRows() {
		return rows;
	}

	public void setRows(ClassNewsList rows) {
		this.rows = rows;
	}
}
