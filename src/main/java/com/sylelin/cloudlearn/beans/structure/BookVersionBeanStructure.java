/*
 * A BaseBean that adds a list of BookVersionBean rows, which stays null until setRows is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.BookVersionBean;

import java.util.List;

/**
 * <继承> 绑定版本{@link BaseBean}
 */
public class BookVersionBeanStructure extends BaseBean {

	/**
	 * Holds the very reference passed to setRows, not a copy.
	 */
	private List<BookVersionBean> rows;

	public List<BookVersionBean> getRows() {
		return rows;
	}

	public void setRows(List<BookVersionBean> rows) {
		this.rows = rows;
	}
}
